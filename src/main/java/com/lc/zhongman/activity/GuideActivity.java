/*
 * Shows a three-page introduction and, when the user reaches its end, records that the guide was
 * seen and opens the main screen.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // The view is looked up here, not in onCreate where setContentViewAsy is called. The pages
        // appear in the order their layout ids are given.
        GuideView guideView = findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one,R.layout.item_guide_two,R.layout.item_guide_three);

        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The flag is saved before leaving, and finish drops this screen so back from
                // MainActivity does not return here.
                BaseApplication.BasePreferences.saveIsGuide(true);
                GuideActivity.this.startVerifyActivity(MainActivity.class);
                finish();
            }
        });


    }

}
