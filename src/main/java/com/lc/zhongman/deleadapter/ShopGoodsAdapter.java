/*
 * Shows a list of goods in a RecyclerView, one row per entry of the public list: image, title,
 * formatted price and sales count. Tapping a row opens GoodDeatilsActivity for that goods. Callers
 * fill or replace list directly; the adapter itself never calls a notify method, so whoever
 * changes list must notify it.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.conn.ShopGoodsPost;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表（店铺首页、搜索结果）：点一件打开商品详情
 */
public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and mutable; getItemCount reads its size on every call and positions index straight
     * into it, so it must stay in step with the last notify.
     */
    public List<ShopGoodsPost.Goods> list = new ArrayList<>();

    public ShopGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's XML layout params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopGoodsPost.Goods goods = list.get(position);
        GlideLoader.getInstance().get(context, goods.file, holder.image, R.drawable.ic_goods);
        holder.title.setText(goods.title);
        // Price and sales go through format strings, so the resources decide the currency sign and
        // unit text around the raw values.
        holder.price.setText(context.getString(R.string.store_goods_price, goods.price));
        holder.sales.setText(context.getString(R.string.store_goods_sales, goods.sales));
        // The listener is set again on every bind, so a recycled row opens the goods it now shows
        // rather than the one it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id travels under the key "integral_order_id", which the detail screen
                // has to read under that same key.
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goods.goods_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView sales;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_goods_image);
            title = itemView.findViewById(R.id.shop_goods_title);
            price = itemView.findViewById(R.id.shop_goods_price);
            sales = itemView.findViewById(R.id.shop_goods_sales);
        }
    }
}
