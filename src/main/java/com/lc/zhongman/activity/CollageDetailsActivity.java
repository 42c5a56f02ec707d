/*
 * Shows a plain page titled with the collage-details string, which onAsyLayoutInit sets after the
 * shared plain layout is loaded.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 拼团详情
 */
public class CollageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.collage_details));
    }
}
