/*
 * Opens the forgotten payment password screen. It loads the shared plain layout asynchronously
 * and, once that is ready, only sets the title; no form is wired up here.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 忘记支付密码
 */
public class ForgetPayPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.forget_pay_psw));
    }
}
