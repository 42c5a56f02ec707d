/*
 * Abstract centered dialog with a single share button. A tap runs the subclass's share() and then
 * dismisses the dialog.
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

public abstract class ExchangeSuccessDialog extends BaseDialog {


    @BindView(R.id.exchange_success_share)
    TextView share;

    public ExchangeSuccessDialog(Context context) {
        super(context);

        setContentView(R.layout.exchange_success);
      ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // Keeps the window from resizing or panning when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
    }

    public abstract void share();


    @OnClick(R.id.exchange_success_share)
    public void onClick() {
        // share() runs first, so it still sees the dialog showing; dismiss follows.
        share();
        dismiss();
    }
}
