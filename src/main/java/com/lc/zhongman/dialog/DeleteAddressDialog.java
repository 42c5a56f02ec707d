/*
 * Confirmation dialog whose message and two button labels come from the caller, while subclasses
 * decide through onDelete what the delete button does. Cancel dismisses, but delete only calls
 * onDelete and leaves the dialog open, so an onDelete implementation must dismiss it itself. Texts
 * are set after ButterKnife.bind, which fills the fields declared below.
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

public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {
    /**
     * content, cancel and delete go verbatim into the center text and the two buttons, and only
     * the delete button gets the shared background.
     */
    public DeleteAddressDialog(Context context, String content, String cancel, String delete) {
        super(context);
        setContentView(R.layout.dialog_delete_address);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        center.setText(content);
        ChangeUtils.setViewBackground(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(cancel);
        mDeleteAddressDelete.setText(delete);
    }

    @BindView(R.id.delete_address_center)
    TextView center;
    
    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;

    
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    
    @Override
    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_address_cancel:
                dismiss();
                break;
            // No dismiss here, so the dialog stays visible unless onDelete closes it.
            case R.id.delete_address_delete:
                onDelete();
                break;
        }
    }

    public abstract void onDelete();
}
