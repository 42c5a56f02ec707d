/*
 * Password-settings screen with two rows. One opens ChangePswActivity and the other opens
 * ForgetPswActivity, both through startVerifyActivity.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;

public class LoginPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding happens in onAsyLayoutInit rather than onCreate because the layout is set
        // through setContentViewAsy, and the annotated views are looked up at this point.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Only the two bound ids are matched, and any other id falls through with no action.
        switch (view.getId()) {
            case R.id.change_psw: startVerifyActivity(ChangePswActivity.class);break;
            case R.id.forget_psw: startVerifyActivity(ForgetPswActivity.class);break;
        }
    }
}
