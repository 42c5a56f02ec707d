/*
 * Shows the second-level categories of one first-level category in a three-column grid, one cell
 * per element of item.list, each cell a TextView with that entry's title.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.ShopClassfyTwoItem;

/**
 * 店铺分类页：一级分类下的二级分类，每行三个
 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {

    private Context context;
    private ShopClassfyTwoItem item;

    public ShopClassfyTwoView(Context context, ShopClassfyTwoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three spans: five entries make one row of 3 and one of 2.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_shop_classfy_two must be a TextView, as bind casts itemView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_classfy_two, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(item.list.get(position).title);
    }

    @Override
    public int getItemCount() {
        // Reads item.list live, so the grid follows that list's size; an empty list gives no
        // cells.
        return item.list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches no children; the item view is itself the text view.
         */
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
