/*
 * Shows a plain page titled with the cash-drawal string, which onAsyLayoutInit sets after the
 * shared plain layout is loaded.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 提现，分销 id 在 id 里
 */
public class CashDrawalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.cash_drawal));
    }
}
