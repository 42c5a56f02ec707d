/*
 * Opens the order invoice details screen. It loads the shared plain layout asynchronously and,
 * once that is ready, only sets the title; no data is loaded here.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 订单的发票详情
 */
public class InvoiceDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_invoice_details));
    }
}
