/*
 * Fills the order header row with the status name, the receiver's name and phone on one line, and
 * the address; PrivateStoreView uses the same layout.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 订单详情顶部：订单状态和收货地址
 */
public class OrderTitleFrightView extends RowView {

    private final OrderDetailsInfo.OrderTitleFrightItem item;

    public OrderTitleFrightView(Context context, OrderDetailsInfo.OrderTitleFrightItem item, String order_attach_id) {
        super(context, R.layout.item_order_title);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.order_title_status, item.status_name);
        // Joined by two spaces; a null name or phone shows as the text "null".
        text(view, R.id.order_title_name, item.name + "  " + item.phone);
        text(view, R.id.order_title_address, item.address);
    }
}
