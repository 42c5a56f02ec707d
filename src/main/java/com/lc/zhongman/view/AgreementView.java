/*
 * Checkbox subclass whose isCheck simply returns isChecked, giving callers a second name for the
 * checked state.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * 同意协议的勾选框
 */
public class AgreementView extends AppCompatCheckBox {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }
}
