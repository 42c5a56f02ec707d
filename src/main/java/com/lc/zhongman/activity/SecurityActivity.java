/*
 * Security settings screen with two rows, each opening its own password screen. The activity is
 * the click listener for both rows and tells them apart by view id.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.zhongman.R;

/**
 * 安全设置：登录密码和支付密码两项
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.security));
        // Listeners are attached after the asynchronous layout load, since the rows don't exist
        // before then.
        findViewById(R.id.security_login_psw).setOnClickListener(this);
        findViewById(R.id.security_pay_psw).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two rows fall through and do nothing.
        switch (v.getId()) {
            case R.id.security_login_psw:
                startActivity(new Intent(this, LoginPswActivity.class));
                break;
            case R.id.security_pay_psw:
                startActivity(new Intent(this, PayPswActivity.class));
                break;
        }
    }
}
