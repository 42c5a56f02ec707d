/*
 * EditText subclass with no added behaviour, created only from XML attributes.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 密码输入框
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
