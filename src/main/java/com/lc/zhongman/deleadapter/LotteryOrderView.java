/*
 * Lists lottery orders, one row per element of the given list, by overriding RowView's single-row
 * count. Each row shows the formatted order number, status, prize title and creation time, and
 * tapping it opens LotteryOrderDetailActivity for that order.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.LotteryOrderDetailActivity;
import com.lc.zhongman.conn.LotteryOrderPost;

import java.util.List;

/**
 * 我的奖品：每行订单号、状态、奖品和时间，点了看订单详情
 */
public class LotteryOrderView extends RowView {

    private final List<LotteryOrderPost.Order> list;

    public LotteryOrderView(Context context, List<LotteryOrderPost.Order> list) {
        super(context, R.layout.item_order_search);
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Replaces the default of one, so an empty list shows no rows.
        return list.size();
    }

    @Override
    protected void bind(View view, int position) {
        LotteryOrderPost.Order order = list.get(position);
        text(view, R.id.order_search_number, context.getString(R.string.order_number_is, order.order_number));
        text(view, R.id.order_search_status, order.status_name);
        text(view, R.id.order_search_title, order.prize_title);
        text(view, R.id.order_search_price, order.create_time);
        // The lambda captures the order read for this position, so a recycled row gets a fresh
        // listener carrying the right order_id on each bind.
        view.setOnClickListener(v -> context.startActivity(new Intent(context, LotteryOrderDetailActivity.class)
                .putExtra("order_id", order.order_id)));
    }
}
