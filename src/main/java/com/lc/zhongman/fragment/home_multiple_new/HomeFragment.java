package com.lc.zhongman.fragment.home_multiple_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.CutPriceActivity;

/**
 * 首页：各个活动的入口
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ViewGroup rows = view.findViewById(R.id.home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_cut:
                startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", true));
                break;
        }
    }

    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
