/*
 * Shows the pay-password menu with two rows: change opens ChangePayPswActivity and forget opens
 * ForgetPayPswActivity, both through startVerifyActivity. The layout is set in onCreate, and the
 * views are bound in onAsyLayoutInit before the title is set.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.paypsw));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePayPswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPayPswActivity.class);
                break;
        }
    }
}
