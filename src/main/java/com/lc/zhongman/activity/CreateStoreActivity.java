/*
 * Lets the user pick a main project and an area for a new store and shows each choice in its own
 * row. Both pickers are opened through static StartActivity helpers that take a callback. The
 * callbacks write straight into the TextViews found in onAsyLayoutInit, so those views are set
 * before any click can arrive.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.ClassilyItem;
import com.lc.zhongman.recycler.item.ExpressAddressItem;

/**
 * 创建店铺：选主营项目和所在地区，选好的显示在各自一行
 */
public class CreateStoreActivity extends BaseActivity implements View.OnClickListener {

    private TextView project;
    private TextView area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.create_store));
        project = findViewById(R.id.create_store_project_text);
        area = findViewById(R.id.create_store_area_text);
        findViewById(R.id.create_store_project).setOnClickListener(this);
        findViewById(R.id.create_store_area).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_store_project:
                MainProjectActivity.StartActivity(this, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {
                        // Only the item's title is shown; nothing else about the choice is kept on
                        // this page.
                        project.setText(item.title);
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(this, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // The outer-class qualifier is needed because the callback's area
                        // parameter hides the field. The text joins the province, city and area
                        // names with single spaces, for example "P C A".
                        CreateStoreActivity.this.area.setText(province.name + " " + city.name + " " + area.name);
                    }
                });
                break;
        }
    }
}
