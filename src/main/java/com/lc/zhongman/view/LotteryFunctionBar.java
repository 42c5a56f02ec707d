/*
 * Bottom bar with one button whose label and visibility follow the order status; the owner
 * supplies the click action.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 抽奖订单详情页底部的按钮栏：没填地址时设置收货地址，待收货时确认收货，其他时候不显示
 */
public class LotteryFunctionBar extends LinearLayout {

    public LotteryFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * status：0 待填写地址 1 待发货 2 待收货 3 已完成
     */
    public void setType(String status, OnClickListener listener) {
        TextView button = findViewById(R.id.lottery_bar_button);
        // Status "0" gets the lettery_good_szdz label; every other status gets the order_bar_take
        // label.
        button.setText("0".equals(status) ? R.string.lettery_good_szdz : R.string.order_bar_take);
        button.setOnClickListener(listener);
        // Only statuses 0 and 2 show the bar.
        setVisibility("0".equals(status) || "2".equals(status) ? VISIBLE : GONE);
    }
}
