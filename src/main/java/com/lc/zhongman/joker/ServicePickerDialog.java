/*
 * Dialog offering two choices, online and phone, plus close. Choosing either of the first two
 * calls the matching method on the registered PickerListener and then dismisses the dialog, while
 * close only dismisses it. ButterKnife binds the views and the click handler in the constructor.
 */
package com.lc.zhongman.joker;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.dialog.BaseDialog;

public class ServicePickerDialog extends BaseDialog {

    public interface PickerListener {

        void online();

        void phone();

    }

    public PickerListener listener;

    /**
     * Set the listener before the dialog is shown, since onClick calls it without a null check.
     */
    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public ServicePickerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_gonggao_shop);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // Keeps the dialog window from resizing or panning when the soft keyboard opens; tapping
        // outside the dialog cancels it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(true);
    }

    @BindView(R.id.tv_online)
    TextView mOnlineTv;

    @BindView(R.id.tv_phone)
    TextView mPhoneTv;

    @BindView(R.id.tv_close)
    TextView mCloseTv;

    @OnClick({R.id.tv_online, R.id.tv_phone, R.id.tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_online:
                listener.online();
                dismiss();
                break;
            case R.id.tv_phone:
                listener.phone();
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

}
