/*
 * Lists the goods of a hot-item dialog as one vertical vlayout section. Each row shows image,
 * title and price, and a tap opens the goods detail screen for that item. The list is held by
 * reference, so the owner must notify the adapter after changing it.
 */
package com.lc.zhongman.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.entity.HotDetailsBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 热门商品弹窗的列表：每行一件商品，点开商品详情
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {

    private Activity activity;
    private List<HotDetailsBean.ResultBean.GoodsBean> list;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dynamic_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotDetailsBean.ResultBean.GoodsBean goods = list.get(position);
        // Runs on every bind, so a recycled row's image is replaced by the current item's.
        GlideLoader.getInstance().get(activity, goods.file, holder.image);
        holder.title.setText(goods.title);
        // The price string is shown as received after the currency sign, with no MoneyUtils
        // formatting.
        holder.price.setText("¥" + goods.price);
        // The goods id is passed under the extra key integral_order_id, so the detail screen has
        // to read that key to find the item.
        holder.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, GoodDeatilsActivity.class).putExtra("integral_order_id", goods.goods_id)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dynamic_good_image);
            title = itemView.findViewById(R.id.dynamic_good_title);
            price = itemView.findViewById(R.id.dynamic_good_price);
        }
    }
}
