/*
 * Opens the order evaluation screen. It loads the shared plain layout asynchronously and, once
 * that is ready, only sets the title; no content or requests are wired up here.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 评价订单里的商品
 */
public class EvaluateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_evaluate));
    }
}
