/*
 * Shows the dialog_cut_rule layout centered, with a close icon whose click goes through
 * ButterKnife's binding and dismisses the dialog.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;

public class CutRuleDialog extends BaseDialog {
    public CutRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_cut_rule);
        // bind must follow setContentView, because the binding searches the window's decor view
        // for kjgz_delete.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);

    }

    @BindView(R.id.kjgz_delete)
    ImageView mKjgzDelete;
    
    /**
     * Takes no View because only the single close id is bound to it.
     */
    @OnClick(R.id.kjgz_delete)
    public void onClick() {
        dismiss();
    }
}
