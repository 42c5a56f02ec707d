/*
 * Centered dialog, closed by tapping outside, with two tappable images; one opens a PrizeDialog,
 * the other only closes, and either tap dismisses this dialog afterwards.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;

public class ImmediatelyReceiveDialog extends BaseDialog {
    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        // Touching outside the dialog cancels it, in addition to the delete image.
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.receive_delete, R.id.receive_ljlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receive_delete:
                break;
            case R.id.receive_ljlq:
                // The PrizeDialog is built from this dialog's context and shown before this one is
                // dismissed.
                new PrizeDialog(getContext()).show();
                break;
        }
        dismiss();
    }
}
