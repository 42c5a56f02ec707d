/*
 * FrameLayout used as a page root, so a static helper can find it in any Activity's view tree and
 * lay a full-size empty-state panel over its content. The panel is tagged with the request class,
 * so a later call for the same class replaces it instead of stacking another.
 */
package com.lc.zhongman.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.zcx.helper.view.asy.AsyViewLayout;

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

    /**
     * 请求 post 没有数据：盖在页面根布局里的内容上，先是图片，后是几行字
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        // The context must be an Activity; if the window holds no AsyActivityView, nothing is
        // shown.
        AsyActivityView root = find(((Activity) context).getWindow().getDecorView());
        if (root == null) {
            return;
        }
        View old = root.findViewWithTag(post);
        if (old != null) {
            root.removeView(old);
        }
        LinearLayout empty = new LinearLayout(context);
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        empty.setBackgroundResource(R.color.bg_gray);
        empty.setTag(post);
        // The first entry is an image resource and each later one a string resource with its own
        // TextView; an empty list still adds a blank gray panel.
        for (int i = 0; i < asyList.list.size(); i++) {
            if (i == 0) {
                ImageView image = new ImageView(context);
                image.setImageResource(asyList.list.get(i));
                empty.addView(image);
            } else {
                TextView text = new TextView(context);
                text.setText(asyList.list.get(i));
                text.setGravity(Gravity.CENTER);
                text.setTextColor(context.getResources().getColor(R.color.text_gray));
                // Raw pixels, not dp.
                text.setPadding(0, 16, 0, 0);
                empty.addView(text);
            }
        }
        // Added last, so the FrameLayout draws it above every earlier child.
        root.addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Depth-first search that returns the first AsyActivityView met, or null.
     */
    private static AsyActivityView find(View view) {
        if (view instanceof AsyActivityView) {
            return (AsyActivityView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AsyActivityView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
