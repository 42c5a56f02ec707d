/*
 * A FrameLayout with only the code and XML-inflation constructors, so layouts can use it as a
 * plain container.
 */
package com.lc.zhongman.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 标签指示器
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
