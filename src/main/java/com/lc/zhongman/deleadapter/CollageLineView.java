/*
 * Order-detail row that shows group-buy progress from the item's joined and required member
 * counts.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 拼团订单：成团进度
 */
public class CollageLineView extends RowView {

    private final OrderDetailsInfo.CollageLineItem item;

    public CollageLineView(Context context, OrderDetailsInfo.CollageLineItem item) {
        super(context, R.layout.item_order_line);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // Below the target it shows how many have joined and how many are still missing; for
        // example, 3 of 5 gives 3 and 2. At or above the target it shows the done text.
        text(view, R.id.order_line_text, item.join_number < item.group_number
                ? context.getString(R.string.order_collage_forming, item.join_number, item.group_number - item.join_number)
                : context.getString(R.string.order_collage_done));
    }
}
