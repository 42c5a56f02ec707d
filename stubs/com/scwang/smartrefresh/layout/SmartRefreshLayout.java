/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, not served under this package): a
 * layout around one scrolling view. Pulling down from the top past a third of its height starts
 * a refresh, pulling up from the bottom starts loading more, each only while it is enabled and
 * not already running; the finish calls end them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private SimpleMultiPurposeListener listener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        settle();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        settle();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void settle() {
        if (!refreshing && !loading && content() != null) content().setTranslationY(0);
    }

    private boolean canPull(float dy) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        if (dy > 0) return enableRefresh && !content.canScrollVertically(-1);
        return dy < 0 && enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        float dy = event.getY() - downY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canPull(dy) && content() != null) content().setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                // Fires at a third of the layout's height, with no header or footer view;
                // SmartRefreshLayout shows its header or footer and fires once the pull passes
                // that view's trigger height.
                if (canPull(dy) && Math.abs(dy) > getHeight() / 3f) {
                    if (dy > 0) {
                        refreshing = true;
                        if (listener != null) listener.onRefresh(this);
                    } else {
                        loading = true;
                        if (listener != null) listener.onLoadMore(this);
                    }
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
