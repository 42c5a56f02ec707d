/*
 * Builds one block of text: the order number line first, then one line for each time that is
 * present, joined by newlines and set on a single view.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 订单编号和下单、付款、发货时间（还没有的时间不显示）
 */
public class OrderExpressView extends RowView {

    private final OrderDetailsInfo.OrderExpressItem item;

    public OrderExpressView(Context context, OrderDetailsInfo.OrderExpressItem item) {
        super(context, R.layout.item_order_express);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // The order number line always comes first, even when every time is empty.
        StringBuilder lines = new StringBuilder(context.getString(R.string.order_number_is, item.order_attach_number));
        line(lines, R.string.order_create_time, item.create_time);
        line(lines, R.string.order_pay_time, item.pay_time);
        line(lines, R.string.order_send_time, item.send_time);
        text(view, R.id.order_express_text, lines);
    }

    private void line(StringBuilder lines, int label, String time) {
        // Null and empty times both skip their line; with create and pay times set and no send
        // time, the text has three lines.
        if (!TextUtils.isEmpty(time)) {
            lines.append('\n').append(context.getString(label, time));
        }
    }
}
