/*
 * Opens the earnings details screen with the shared plain layout. Its title is set after the
 * asynchronous layout load completes.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 收益明细：status 0 累计、1 今日，order 1 未结算、2 已结算
 */
public class ProfitRecoverdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.profit_recoverd));
    }
}
