package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.Address;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {

    /** 选中地址后的回调 */
    public interface AddressCallBack {
        void onAddress(Address address);
    }

    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, boolean isManage, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.address));
    }
}
