/*
 * Shows the shop of an order as one row with its logo and name; tapping anywhere on the row opens
 * NewShopActivity with the shop's store_id as the "store_id" extra.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;
import com.lc.zhongman.activity.NewShopActivity;
import com.zcx.helper.glide.GlideLoader;

/**
 * 下单的店铺
 */
public class OrderDetailShopView extends RowView {

    private final OrderDetailsInfo.InfoOrderShopItem item;

    public OrderDetailShopView(Context context, OrderDetailsInfo.InfoOrderShopItem item) {
        super(context, R.layout.item_order_shop);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        GlideLoader.getInstance().get(context, item.logo, (ImageView) view.findViewById(R.id.order_shop_logo), R.drawable.ic_goods);
        text(view, R.id.order_shop_title, item.title);
        // The listener sits on the whole row and is replaced on each bind.
        view.setOnClickListener(v -> context.startActivity(new Intent(context, NewShopActivity.class).putExtra("store_id", item.store_id)));
    }
}
