/*
 * Drives a tab bar whose container holds one ViewGroup per tab, with an ImageView at child 0 and a
 * TextView at child 1. The add and set methods fill icon, text and color arrays indexed by tab
 * position. initView writes the texts and shows every tab unselected; initClick then attaches
 * listeners and runs the first tab through onItem. onItem either sends the user to the login
 * class, ignores a repeat of the current tab, or repaints all tabs through select and calls the
 * listener. setCheckStartPosition must come before initClick, because that first onItem already
 * applies the login rule.
 */
package com.lc.zhongman.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.BaseApplication;

/**
 * 底部导航栏：容器里的每个子布局是一个标签（图标和文字），点中的标签换成选中的图标和颜色。
 * 从 checkStartPosition 起的标签要先登录。
 */
public class HelperNavigation {

    public interface ItemClicked {
        void itemClicked(int position);
    }

    private final Activity activity;
    private int[] normalIcons = {};
    private int[] selectedIcons = {};
    private int[] strRes = {};
    private int textColor;
    private int selectTextColor;
    private ItemClicked itemClicked;
    private String loginClassName;
    private ViewGroup container;
    private int checkStartPosition;
    /**
     * -1 means no tab is selected; initView resets it, so the onItem(0) in initClick is never
     * taken for a repeat.
     */
    private int current = -1;

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    /** 未选中的图标 */
    public HelperNavigation addRes1(int... res) {
        normalIcons = res;
        return this;
    }

    /** 选中的图标 */
    public HelperNavigation addRes2(int... res) {
        selectedIcons = res;
        return this;
    }

    public HelperNavigation addStrRes(int... res) {
        strRes = res;
        return this;
    }

    /** 未选中文字的颜色资源，选中文字的颜色值 */
    public HelperNavigation addTextColor(int colorRes, int selectColor) {
        textColor = activity.getResources().getColor(colorRes);
        selectTextColor = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    public HelperNavigation initView(View view) {
        container = (ViewGroup) view;
        // Stops at the shorter of the child count and the text array, so extra tabs keep their
        // layout text.
        for (int i = 0; i < container.getChildCount() && i < strRes.length; i++) {
            ViewGroup item = (ViewGroup) container.getChildAt(i);
            ((TextView) item.getChildAt(1)).setText(strRes[i]);
        }
        select(-1);
        return this;
    }

    public void setCheckStartPosition(int checkStartPosition) {
        this.checkStartPosition = checkStartPosition;
    }

    /** 给每个标签设置点击，并选中第一个 */
    public void initClick() {
        for (int i = 0; i < container.getChildCount(); i++) {
            final int position = i;
            container.getChildAt(i).setOnClickListener(v -> onItem(position));
        }
        // Goes through the same login check as a tap: checkStartPosition starts at 0, so unless it
        // was set higher, a user without a token is sent to login here and no tab gets selected.
        onItem(0);
    }

    public void clickById(int id) {
        View item = container.findViewById(id);
        if (item != null) {
            item.performClick();
        }
    }

    private void onItem(int position) {
        // Example: with checkStartPosition 3 and an empty token, tapping tab 3 starts the login
        // class and returns, leaving current, the icons and the listener untouched, while tab 1
        // passes. loginClassName must be a fully qualified class name for Class.forName.
        if (position >= checkStartPosition && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            try {
                activity.startActivity(new Intent(activity, Class.forName(loginClassName)));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return;
        }
        if (position == current) {
            return;
        }
        select(position);
        if (itemClicked != null) {
            itemClicked.itemClicked(position);
        }
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) container.getChildAt(i);
            int[] icons = i == position ? selectedIcons : normalIcons;
            // Icon arrays shorter than the tab count leave the later tabs' icons as they were.
            if (i < icons.length) {
                ((ImageView) item.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) item.getChildAt(1)).setTextColor(i == position ? selectTextColor : textColor);
        }
    }
}
