package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 抽奖订单详情页底部的按钮栏
 */
public class LotteryFunctionBar extends LinearLayout {

    public LotteryFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
