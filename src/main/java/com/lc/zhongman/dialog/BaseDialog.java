package com.lc.zhongman.dialog;

import android.app.Dialog;
import android.content.Context;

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
}
