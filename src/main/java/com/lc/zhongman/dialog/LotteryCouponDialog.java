/*
 * Shows a won prize's image and title, with three buttons. The constructor keeps the lottery
 * result in currentInfo. On confirm, a prize_type of "2" finishes LotteryActivity, any other type
 * opens CouponActivity, and then the dialog closes. The other two buttons only dismiss it.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.CouponActivity;
import com.lc.zhongman.activity.LotteryActivity;
import com.lc.zhongman.conn.LotteryHomePost;
import com.lc.zhongman.conn.LotteryResultPost;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLotteryCouponConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLotteryCouponDismiss;

    /**
     * Public and set in the constructor. While it is null, confirm does nothing and the dialog
     * stays open.
     */
    public LotteryResultPost.Info currentInfo;
    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize item) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, item.file, mLotteryCouponIv);
        mLotteryCouponName.setText(item.prize_title);
        currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lottery_coupon_again:
                // The again button only closes the dialog and leaves the screen underneath as it
                // is.
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if(currentInfo!=null){
                    // prize_type must not be null here, because equals is called on it.
                    if(currentInfo.prize_type.equals("2")){
                        ActivityStack.finishActivity(LotteryActivity.class);
                    }else{
                        getContext().startActivity(new Intent(getContext(),CouponActivity.class));
                    }
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
