package com.lc.zhongman.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.HorizontalBarCodeActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.ProfitActivity;

/**
 * 我的：各个功能的入口
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ViewGroup rows = view.findViewById(R.id.my_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_payment_code:
                LoginActivity.CheckLoginStartActivity(getContext(), token -> open(HorizontalBarCodeActivity.class));
                break;
            case R.id.my_profit:
                LoginActivity.CheckLoginStartActivity(getContext(), token -> startActivity(new Intent(getContext(), ProfitActivity.class)
                        .putExtra("id", BaseApplication.BasePreferences.readDistributionId())));
                break;
        }
    }

    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
