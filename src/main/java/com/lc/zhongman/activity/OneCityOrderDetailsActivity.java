/*
 * Opens the city-delivery details screen with the shared plain layout. Its title is set only once
 * the asynchronous layout load has finished.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 同城配送订单的配送详情
 */
public class OneCityOrderDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_one_city));
    }
}
