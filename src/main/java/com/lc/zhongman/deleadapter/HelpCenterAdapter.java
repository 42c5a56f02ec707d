/*
 * Shows a vertical list of help entries in a vlayout DelegateAdapter, one row per element of the
 * given list, each with a title and its answer text. The list is kept by reference, not copied, so
 * the caller owns it and must notify the adapter after changing it.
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
import com.lc.zhongman.R;
import com.lc.zhongman.entity.HelpCenterList;

import java.util.List;

/**
 * 帮助中心：每行一个问题和它的解答
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    private Context context;
    private List<HelpCenterList.HelpItem> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.HelpItem> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        // Sets the shared pool to keep up to 10 recycled views of view type 0; because the pool is
        // shared, the limit applies to every adapter using it.
        viewPool.setMaxRecycledViews(0, 10);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed but attachToRoot is false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(list.get(position).title);
        holder.content.setText(list.get(position).content);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; an empty list gives no rows.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            title = itemView.findViewById(R.id.help_center_title);
            content = itemView.findViewById(R.id.help_center_content);
        }
    }
}
