/*
 * Fills the same header layout as OrderTitleFrightView for a pickup order: status, the store's
 * title and phone through a format string in the name slot, and the store address.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 自提订单顶部：订单状态和自提门店
 */
public class PrivateStoreView extends RowView {

    private final OrderDetailsInfo.PrivateStoreItem item;

    public PrivateStoreView(Context context, OrderDetailsInfo.PrivateStoreItem item) {
        super(context, R.layout.item_order_title);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.order_title_status, item.status_name);
        // The store title and phone go where the receiver's name would otherwise be.
        text(view, R.id.order_title_name, context.getString(R.string.order_take_store, item.title, item.phone));
        text(view, R.id.order_title_address, item.address);
    }
}
