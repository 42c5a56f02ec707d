/*
 * Shows a centered dialog with a single tappable text. A tap runs the subclass's complete() and
 * then closes the dialog. The class is abstract, so each caller provides what complete does.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {
    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;

    public CollageImageSuccessDialog(Context context){
        super(context);
        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mWindow.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        // complete runs while the dialog is still showing. If it throws, dismiss is never reached.
        complete();
        dismiss();
    }

    public abstract void complete();
}
