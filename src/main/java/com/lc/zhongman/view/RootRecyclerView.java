/*
 * RecyclerView subclass that adds nothing beyond the standard code and XML constructors.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页的列表
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context) {
        super(context);
    }

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
