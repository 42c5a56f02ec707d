/*
 * Confirm dialog: one message with cancel and confirm buttons, both of which close it, and only
 * confirm calls onAffirm. The package-private constructor lets subclasses supply another layout,
 * which must still contain affirm_content, affirm_cancel and affirm_confirm.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 确认弹窗：一句提示，取消或确定，点了都关闭
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String content) {
        this(context, R.layout.dialog_affirm, content);
    }

    AffirmDialog(Context context, int layout, String content) {
        super(context);
        setContentView(layout);
        ((TextView) findViewById(R.id.affirm_content)).setText(content);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before onAffirm runs, so the callback works with a dialog that
        // is already closing.
        dismiss();
        if (v.getId() == R.id.affirm_confirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
