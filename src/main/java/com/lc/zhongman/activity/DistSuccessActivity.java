/*
 * Shows a confirmation screen whose single button, tinted through ChangeUtils, closes the
 * activity.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.utils.ChangeUtils;

public class DistSuccessActivity extends BaseActivity {

    @BindView(R.id.dist_success)
    TextView dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.godist));
        // Gives the close button the app's current theme color.
        ChangeUtils.setViewColor(dist);

    }

    @OnClick(R.id.dist_success)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dist_success:
                // Only finishes this screen. Nothing is sent back to the caller.
                finish();
                break;
        }
    }
}
