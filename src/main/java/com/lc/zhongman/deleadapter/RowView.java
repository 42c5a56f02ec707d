/*
 * Base for single-layout blocks in a vlayout list: a subclass gives a layout id and fills each row
 * in bind. It supplies a linear layout helper and a count of one, which subclasses override for
 * lists or sticky headers.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * 列表里的一块：每行用 layout 建，由 bind 填内容；默认只有一行
 */
abstract class RowView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Protected so subclasses can read resources and start activities.
     */
    protected final Context context;
    private final int layout;

    RowView(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it caches no
        // views, so bind looks them up.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        // Subclasses backed by a list override this.
        return 1;
    }

    /**
     * Called on every bind, recycled rows included, so it must set every state it changes.
     */
    protected abstract void bind(View view, int position);

    /** 设置这一行里 id 的文字 */
    static void text(View view, int id, CharSequence text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
