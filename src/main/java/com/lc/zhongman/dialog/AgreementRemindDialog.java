/*
 * Reminder version of the agreement dialog: its body comes from agreement_remind_content, and the
 * title and cancel text are then replaced, while links and callbacks stay as in AgreementDialog.
 * That format must take the same two string arguments.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 不同意协议时的再次提醒
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context, R.string.agreement_remind_content);
        ((TextView) findViewById(R.id.agreement_title)).setText(R.string.agreement_remind_title);
        ((TextView) findViewById(R.id.agreement_cancel)).setText(R.string.agreement_remind_cancel);
    }
}
