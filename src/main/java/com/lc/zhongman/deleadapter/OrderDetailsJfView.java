/*
 * Shows one row with the points earned, formatted together with the order number, and a contact
 * button. The button opens a ServicePickerDialog whose two choices only post events: online posts
 * this row's item to the default EventBus, phone posts a new ContactItem; the row itself does no
 * contacting.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;
import com.lc.zhongman.eventbus.ContactItem;
import com.lc.zhongman.joker.ServicePickerDialog;
import com.lc.zhongman.recycler.item.OrderDetailsJfItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单得到的积分，和联系客服：在线客服找店铺，电话打给平台
 */
public class OrderDetailsJfView extends RowView {

    private final OrderDetailsJfItem item;
    private final OrderDetailsInfo info;

    public OrderDetailsJfView(Context context, OrderDetailsJfItem item, OrderDetailsInfo info) {
        super(context, R.layout.item_order_jf);
        this.item = item;
        this.info = info;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.order_jf_integral, context.getString(R.string.order_integral, item.integral, info.order_attach_number));
        view.findViewById(R.id.order_jf_contact).setOnClickListener(v -> {
            // A new dialog and listener are built on every tap.
            ServicePickerDialog dialog = new ServicePickerDialog(context);
            dialog.setListener(new ServicePickerDialog.PickerListener() {
                @Override
                public void online() {
                    // The item itself is the event, so subscribers match on OrderDetailsJfItem.
                    EventBus.getDefault().post(item);
                }

                @Override
                public void phone() {
                    EventBus.getDefault().post(new ContactItem());
                }
            });
            dialog.show();
        });
    }
}
