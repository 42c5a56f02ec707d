package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面根布局，异步加载的内容放在里面
 */
public class AsyActivityView extends FrameLayout {

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
