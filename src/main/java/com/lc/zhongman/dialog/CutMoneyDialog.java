/*
 * Shows a centered dialog reporting how much one member cut, with the text "砍掉了¥" plus the
 * member's cut_price and the member's avatar loaded into a rounded image. ButterKnife.bind fills
 * the annotated fields, so it must run after setContentView and before kdmoney and mDialogIv are
 * used. Both clickable views only dismiss the dialog.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.CutDetailsGet;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;

public class CutMoneyDialog extends BaseDialog {


    
    @BindView(R.id.dialog_iv)
    RoundedImageView mDialogIv;
    @BindView(R.id.dialog_delete)
    ImageView mDialogDelete;
    @BindView(R.id.dialog_iknow)
    TextView mDialogIknow;
    @BindView(R.id.dialog_kdmoney)
    TextView kdmoney;

    /**
     * info must be non-null, and cut_price is concatenated as is: a cut_price of 5 shows "砍掉了¥5".
     */
    public CutMoneyDialog(Context context, CutDetailsGet.Info.CutMember info) {
        super(context);
        setContentView(R.layout.dialog_cut_money);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        kdmoney.setText("砍掉了¥" + info.cut_price);
        GlideLoader.getInstance().get(context, info.avatar, mDialogIv);
    }



    /**
     * The close icon and the acknowledge text both reach the dismiss after the switch, and the
     * empty cases add nothing.
     */
    @OnClick({R.id.dialog_delete, R.id.dialog_iknow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_delete:
                break;
            case R.id.dialog_iknow:
                break;
        }
        dismiss();
    }
}
