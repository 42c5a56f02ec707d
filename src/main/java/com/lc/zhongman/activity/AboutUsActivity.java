/*
 * Shows a plain page titled with the about-us string; onAsyLayoutInit sets the title once the
 * shared plain layout is in place.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.about_us));
    }
}
