/*
 * The same button bar as OrderFunctionBar under its own type for layouts; nothing is overridden.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 订单详情页底部的按钮
 */
public class OrderDetailFunctionBar extends OrderFunctionBar {

    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
