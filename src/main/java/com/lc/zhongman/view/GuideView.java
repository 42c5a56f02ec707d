/*
 * Subclass of Guide that adds no behaviour, only the two constructors used from code and XML.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * 引导页
 */
public class GuideView extends Guide {

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
