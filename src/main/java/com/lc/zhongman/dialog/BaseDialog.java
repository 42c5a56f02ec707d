/*
 * Dialog base using the Transparent_Dialog theme unless a theme is given; each subclass sets its
 * own content and can widen the window with setBroad.
 */
package com.lc.zhongman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.lc.zhongman.R;

/**
 * 弹窗基类：无标题、透明底，内容由各自的布局决定
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.Transparent_Dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 弹窗铺满屏幕宽度
     */
    public void setBroad() {
        // Width fills the screen and height wraps the content, overriding the width the theme
        // would give the window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
