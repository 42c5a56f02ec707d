/*
 * NestedScrollView subclass with no added behaviour; it gives layouts a distinct type to reference
 * and scrolls exactly like its parent.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 店铺首页可随标题栏一起滚动的内容
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
