/*
 * A RowView section for a vlayout page that lays goods out two to a row. Each cell, inflated from
 * item_two_goods by RowView, shows image, title and price, and a tap opens GoodDeatilsActivity
 * with the goods id under "integral_order_id". The goods list is public and read on every count
 * and bind.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.entity.GoodListInfo;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 两列的商品，点一件打开商品详情
 */
public class TwoListGoodsView extends RowView {

    public List<GoodListInfo.GoodItem> goods;

    public TwoListGoodsView(Context context, List<GoodListInfo.GoodItem> goods) {
        super(context, R.layout.item_two_goods);
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns; with auto-expand off, an odd last item keeps a single column's width. Five
        // goods give rows of 2, 2 and 1, the last cell half the row.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemCount() {
        // goods must not be null, since its size is read directly.
        return goods.size();
    }

    @Override
    protected void bind(View view, int position) {
        GoodListInfo.GoodItem good = goods.get(position);
        GlideLoader.getInstance().get(context, good.file, (ImageView) view.findViewById(R.id.two_goods_image), R.drawable.ic_goods);
        text(view, R.id.two_goods_title, good.title);
        text(view, R.id.two_goods_price, context.getString(R.string.order_money_is, good.price));
        // The same extra key as the shop list, so both lists open the detail screen the same way.
        view.setOnClickListener(v -> context.startActivity(new Intent(context, GoodDeatilsActivity.class)
                .putExtra("integral_order_id", good.goods_id)));
    }
}
