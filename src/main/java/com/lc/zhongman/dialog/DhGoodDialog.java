/*
 * Two-button dialog bound through ButterKnife, where both cancel and confirm just dismiss and only
 * the cancel button gets the shared background from ChangeUtils. The window keeps its default
 * gravity and does not adjust for the soft keyboard.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.utils.ChangeUtils;

public class DhGoodDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.dh_good_cancel)
    TextView mCancel;
    @BindView(R.id.dh_good_confirm)
    TextView mconfirm;

    public DhGoodDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_dugood);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        ChangeUtils.setViewBackground(mCancel);
    }

    @OnClick({R.id.dh_good_cancel, R.id.dh_good_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dh_good_cancel:
                dismiss();
                break;
            case R.id.dh_good_confirm:
                dismiss();
                break;
        }

    }
}
