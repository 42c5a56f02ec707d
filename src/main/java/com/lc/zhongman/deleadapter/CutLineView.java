/*
 * Order-detail row that prints a bargain order's original price and the amount bargained off in
 * one formatted line.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.OrderDetailsInfo;

/**
 * 砍价订单：原价和砍掉的金额
 */
public class CutLineView extends RowView {

    private final OrderDetailsInfo.CutLineItem item;

    public CutLineView(Context context, OrderDetailsInfo.CutLineItem item) {
        super(context, R.layout.item_order_line);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // Both values go into the string format as they are, without money formatting.
        text(view, R.id.order_line_text, context.getString(R.string.order_cut_line, item.original_price, item.cut_price));
    }
}
