/*
 * Confirm dialog on the dialog_affirm_left layout that adds a title and replaces the confirm
 * button text; click handling comes unchanged from AffirmDialog.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 带标题的确认弹窗，确定在左边，文字由调用方给出
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    public AffirmLeftConfirmDialog(Context context, String title, String content, String confirm) {
        super(context, R.layout.dialog_affirm_left, content);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_confirm)).setText(confirm);
    }
}
