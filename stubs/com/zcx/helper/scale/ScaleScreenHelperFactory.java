/*
 * Stand-in for the zcx helper framework (not served by any registry): scales sizes given in
 * pixels of a 750-pixel-wide design to the width of this screen.
 */
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();
    private static final float DESIGN_WIDTH = 750f;

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    private float scale() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public int getWidthHeight(int designPixels) {
        return Math.round(designPixels * scale());
    }

    /** A text size of the design, in pixels of this screen. */
    public float getSize(int designPixels) {
        return designPixels * scale();
    }

    /** Sets the view's padding to sizes already scaled to this screen. */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** Keeps the view no taller than the scaled height: a taller layout is cut down to it. */
    public void loadViewMaxHeight(View view, int designPixels) {
        final int max = getWidthHeight(designPixels);
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top > max) {
                v.post(() -> {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = max;
                    v.setLayoutParams(params);
                });
            }
        });
    }

    /** Scales the sizes, margins, padding and text of the group and of every view inside it. */
    public void loadViewGroup(ViewGroup group) {
        loadView(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) loadViewGroup((ViewGroup) child);
            else loadView(child);
        }
    }

    private void loadView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = getWidthHeight(params.width);
            if (params.height > 0) params.height = getWidthHeight(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                m.setMargins(getWidthHeight(m.leftMargin), getWidthHeight(m.topMargin),
                        getWidthHeight(m.rightMargin), getWidthHeight(m.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getWidthHeight(view.getPaddingLeft()), getWidthHeight(view.getPaddingTop()),
                getWidthHeight(view.getPaddingRight()), getWidthHeight(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale());
        }
    }
}
