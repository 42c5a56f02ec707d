/*
 * My-page screen made of entry rows. onCreateView wires every direct child of the rows container
 * to one click handler, and onClick maps each row id to the screen it opens. onResume refreshes
 * the login row against the stored token. The orders, invitation, payment-code and profit rows go
 * through LoginActivity's check first, and the other rows open directly.
 */
package com.lc.zhongman.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.CouponActivity;
import com.lc.zhongman.activity.CustomerServiceActivity;
import com.lc.zhongman.activity.HorizontalBarCodeActivity;
import com.lc.zhongman.activity.IntegralTaskActivity;
import com.lc.zhongman.activity.InvitationActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.ProfitActivity;
import com.lc.zhongman.activity.SearchOrderActivity;
import com.lc.zhongman.activity.SettingActivity;
import com.lc.zhongman.activity.ShopAdmissionActivity;

/**
 * 我的：各个功能的入口
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ViewGroup rows = view.findViewById(R.id.my_rows);
        // Only direct children of my_rows get the listener; a child whose id has no case below
        // gets clicks that do nothing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        // getView is non-null here because onResume runs after onCreateView has returned the view.
        super.onResume();
        // 登录一行只在没人登录时显示
        getView().findViewById(R.id.my_login).setVisibility(
                TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_login:
                open(LoginActivity.class);
                break;
            case R.id.my_setting:
                open(SettingActivity.class);
                break;
            case R.id.my_orders:
                // The callback receives a token it does not use and only opens the order search
                // screen.
                LoginActivity.CheckLoginStartActivity(getContext(), token -> open(SearchOrderActivity.class));
                break;
            case R.id.my_customer_service:
                open(CustomerServiceActivity.class);
                break;
            case R.id.my_shop_admission:
                open(ShopAdmissionActivity.class);
                break;
            case R.id.my_invitation:
                LoginActivity.CheckLoginStartActivity(getContext(), token -> open(InvitationActivity.class));
                break;
            case R.id.my_integral_task:
                open(IntegralTaskActivity.class);
                break;
            case R.id.my_coupon_center:
                open(CouponActivity.class);
                break;
            case R.id.my_payment_code:
                LoginActivity.CheckLoginStartActivity(getContext(), token -> open(HorizontalBarCodeActivity.class));
                break;
            case R.id.my_profit:
                // The distribution id is read when the callback runs, not when the row is tapped,
                // and is passed as the "id" extra.
                LoginActivity.CheckLoginStartActivity(getContext(), token -> startActivity(new Intent(getContext(), ProfitActivity.class)
                        .putExtra("id", BaseApplication.BasePreferences.readDistributionId())));
                break;
        }
    }

    /**
     * Starts the given activity with no extras, for rows that need nothing more.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
