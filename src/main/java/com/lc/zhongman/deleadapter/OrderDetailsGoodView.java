/*
 * Lists an order's goods, one row per element, with image, title, attributes and price with
 * quantity. Each row decides, from the goods status and the group-buy counts, whether the
 * after-sale button shows, what it says, and whether tapping it opens RefundTypeActivity with a
 * RefundItemData built from the goods.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.RefundTypeActivity;
import com.lc.zhongman.entity.OrderDetailsInfo;
import com.lc.zhongman.entity.RefundItemData;
import com.zcx.helper.glide.GlideLoader;

import java.util.Arrays;
import java.util.List;

/**
 * 订单里的商品；付款后（拼团要等成团）每件都能申请售后，申请了的显示售后中
 */
public class OrderDetailsGoodView extends RowView {

    /** 能申请售后的商品状态，带 .1 的是售后处理过的 */
    private static final List<String> REFUNDABLE = Arrays.asList("1", "1.1", "2", "2.1", "3", "3.1", "4", "4.1");

    private final List<OrderDetailsInfo.GoodItem> list;
    /**
     * May be null; null counts as not forming, so the button is then governed by status alone.
     */
    private final OrderDetailsInfo.CollageLineItem collage;

    public OrderDetailsGoodView(Context context, List<OrderDetailsInfo.GoodItem> list, OrderDetailsInfo.CollageLineItem collage) {
        super(context, R.layout.item_order_good);
        this.list = list;
        this.collage = collage;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    protected void bind(View view, int position) {
        OrderDetailsInfo.GoodItem good = list.get(position);
        GlideLoader.getInstance().get(context, good.file, (ImageView) view.findViewById(R.id.order_good_image), R.drawable.ic_goods);
        text(view, R.id.order_good_title, good.title);
        text(view, R.id.order_good_attr, good.attr);
        text(view, R.id.order_good_price, context.getString(R.string.order_price_number, good.price, good.number));
        // Forming while join_number is below group_number: with 2 joined of 3, forming is true and
        // the button is hidden whatever the status.
        boolean forming = collage != null && collage.join_number < collage.group_number;
        TextView refund = view.findViewById(R.id.order_good_refund);
        // "2.2" is not in REFUNDABLE but still shows the button, with the in-progress text and no
        // click action.
        boolean refunding = "2.2".equals(good.status);
        refund.setText(refunding ? R.string.order_after_sale_doing : R.string.order_after_sale);
        // Examples: status "1" is visible, "2.2" is visible, "0" is hidden, and every one of them
        // is hidden while the group is forming.
        refund.setVisibility((REFUNDABLE.contains(good.status) || refunding) && !forming ? View.VISIBLE : View.GONE);
        // Setting null for the refunding case drops any listener left from an earlier bind of this
        // recycled row.
        refund.setOnClickListener(refunding ? null : v -> {
            // Goods fields are copied into a new RefundItemData on each click and sent as the
            // "refundItem" extra.
            RefundItemData data = new RefundItemData();
            data.order_goods_id = good.order_goods_id;
            data.file = good.file;
            data.goods_name = good.title;
            data.attr = good.attr;
            data.status = good.status;
            data.distribution_type = good.distribution_type;
            context.startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", data));
        });
    }
}
