/*
 * Base for single-row blocks showing one fixed string: subclasses pass a layout and the text, and
 * every bind writes that text. It does not extend RowView and keeps its own context, layout and
 * holder.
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
 * 店铺分类页里只有一行文字的一块
 */
abstract class ShopClassfyTextView extends DelegateAdapter.Adapter<ShopClassfyTextView.ViewHolder> {

    private final Context context;
    private final int layout;
    /**
     * Captured at construction, so later changes to the source item's title do not reach the row.
     */
    private final String text;

    ShopClassfyTextView(Context context, int layout, String text) {
        this.context = context;
        this.layout = layout;
        this.text = text;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since bind casts itemView directly.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
