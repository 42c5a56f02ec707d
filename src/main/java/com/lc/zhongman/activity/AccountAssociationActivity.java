/*
 * Shows a plain page titled with the account-association string, which onAsyLayoutInit sets after
 * the shared plain layout is loaded.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 关联账号
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.account_association));
    }
}
