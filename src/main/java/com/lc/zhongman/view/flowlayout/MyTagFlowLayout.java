/*
 * Flow layout filled from a MyTagAdapter, with one shared click listener that receives the tapped
 * tag's index.
 */
package com.lc.zhongman.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 MyTagAdapter 给出标签，点标签交给 OnTagClickListener
 */
public class MyTagFlowLayout extends MyFlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 换成这个 adapter 的标签
     */
    public void setAdapter(MyTagAdapter<?> adapter) {
        // Each call rebuilds all tags from scratch and drops the previous views.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(tag(adapter, i));
        }
    }

    private <T> View tag(MyTagAdapter<T> adapter, int position) {
        View view = adapter.getView(this, position, adapter.getItem(position), adapter.getCount());
        // The listener is read at click time, so it can be set before or after setAdapter; the
        // return value of onTagClick is not used.
        view.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(v, position, this);
            }
        });
        return view;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
