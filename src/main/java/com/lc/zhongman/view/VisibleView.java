/*
 * Toggle icon whose selected state mirrors whether the linked EditText shows its password as plain
 * text; each tap flips both together.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码的显示与隐藏：点一下切换所管的输入框，选中时显示明文
 */
public class VisibleView extends AppCompatImageView {

    private EditText editText;

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setSelected(!isSelected());
            // Without a linked field, only the icon state flips.
            if (editText != null) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | (isSelected()
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Puts the cursor back at the end of the text after the input type change.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
