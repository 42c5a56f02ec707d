/*
 * Fills one row with four formatted money lines; goods, freight and coupon amounts come from the
 * money item, while the total comes from the order info's subtotal_price.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 订单金额：商品、运费、优惠和实付
 */
public class OrderDetailsMoneyView extends RowView {

    private final OrderDetailsInfo.MoneyItem item;
    private final OrderDetailsInfo info;

    public OrderDetailsMoneyView(Context context, OrderDetailsInfo.MoneyItem item, OrderDetailsInfo info) {
        super(context, R.layout.item_order_money);
        this.item = item;
        this.info = info;
    }

    @Override
    protected void bind(View view, int position) {
        // Values are passed to the format strings as they arrive, with no parsing or rounding
        // here.
        text(view, R.id.order_money_goods, context.getString(R.string.order_money_goods, item.goods_price));
        text(view, R.id.order_money_freight, context.getString(R.string.order_money_freight, item.freight_price));
        text(view, R.id.order_money_coupon, context.getString(R.string.order_money_coupon, item.coupon_price));
        text(view, R.id.order_money_total, context.getString(R.string.order_money_total, info.subtotal_price));
    }
}
