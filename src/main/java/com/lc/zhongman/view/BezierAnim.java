/*
 * Plain FrameLayout with only the two standard constructors, usable from code or from XML layouts.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加入购物车时商品飞向购物车的动画层
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context) {
        super(context);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
