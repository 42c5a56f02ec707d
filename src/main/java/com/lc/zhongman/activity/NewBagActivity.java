/*
 * Shows the new-user coupon bundle. onCreate binds the views, and initDate prepares a
 * VirtualLayoutManager with a DelegateAdapter and requests the coupon list. The response is kept
 * in currentInfo, fills the adapter and writes the total amount. The claim button only sends
 * getNewCouponPost once currentInfo holds at least one coupon, and a code of 0 closes the screen.
 * The rules button shows a dialog that is created once and then reused.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.GetNewCouponPost;
import com.lc.zhongman.conn.NewPeopleCouponPost;
import com.lc.zhongman.deleadapter.NewRedPocketAdapter;
import com.lc.zhongman.dialog.RedPocketGzDialog;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

public class NewBagActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        // Binding must happen before initDate, which uses gz and mCouponRec.
        ButterKnife.bind(this);
        initDate();
    }

    @BindView(R.id.new_big_money)
    TextView money;  //金额
    @BindView(R.id.new_big_gz)
    TextView gz;  //活动规则
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;      //一键领取
    @BindView(R.id.new_big_rec)
    RecyclerView mCouponRec;
    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public RedPocketGzDialog redPocketGzDialog;
    private void initDate() {
        ChangeUtils.setTextColor(gz);
        setTitleName(getResources().getString(R.string.new_bag));
        virtualLayoutManager = new VirtualLayoutManager(this);
        // The adapter is only attached to the RecyclerView in the coupon list callback, after its
        // first section has been added.
        adapter = new DelegateAdapter(virtualLayoutManager);
        mCouponRec.setLayoutManager(virtualLayoutManager);
        couponPost.execute();
    }


    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                // The dialog is built on the first tap and reused on later taps.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.hdgz), "http://app.example/v2.0/html/article_view?article_id=18");
                }
                redPocketGzDialog.show();
                break;
            case R.id.new_big_yjlq:
                // Before the list arrives currentInfo is null, so claim taps are ignored; they are
                // also ignored when the list is empty.
                if (currentInfo != null && currentInfo.coupons.size() > 0) {
                    getNewCouponPost.execute();
                }
                break;
        }
    }

    /**
     * The last coupon list response, read by the claim button check.
     */
    public NewPeopleCouponPost.Info currentInfo;
    //新人优惠券的列表
    public NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo = info;
            // Each success adds another NewRedPocketAdapter section to the same DelegateAdapter;
            // initDate requests the list once.
            adapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this, info.coupons));
            mCouponRec.setAdapter(adapter);
            // info.money is turned into a string and passed through MoneyUtils.clearD before being
            // placed between the two fixed text pieces.
            money.setText("/  \u60a8 \u6709 \u4e00 \u4e2a " + MoneyUtils.clearD("" + info.money)
                    + " \u5143 \u7684 \u5927 \u793c \u5305 \u672a \u9886 \u53d6  /");
        }
    });
    //新人大礼包拆开
    public GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // When the code is not 0 the screen stays open and only the message is shown.
            if (info.code == 0) {
                finish();
            }
        }
    });
}
