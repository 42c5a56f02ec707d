/*
 * Shows a store's name and address beside a map and, from the button, asks for a route there.
 * launchActivity passes the coordinates and text as extras, and onAsyLayoutInit binds the views
 * and copies lat and lng into fields. The click handler posts those fields in a RouteEvent on the
 * default EventBus, where a subscriber does the routing.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.lc.zhongman.R;
import com.lc.zhongman.eventbus.RouteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店在地图上的位置，可以导航过去
 */
public class StoreAMapActivity extends BaseActivity {

    /**
     * ButterKnife fills these views only in onAsyLayoutInit, so they are null until that call.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    private double lat;
    private double lng;

    public static void launchActivity(Context context, double lat, double lng, String address, String name) {
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("address", address).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store_amap);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.order_store_map));
        // A missing extra defaults to 0, so a launch without coordinates would post a route to
        // latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        shopNameTv.setText(getIntent().getStringExtra("name"));
        addressTv.setText(getIntent().getStringExtra("address"));
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // 和店铺详情一样，由首页收到路线后从当前位置导航
        EventBus.getDefault().post(new RouteEvent(0, lat, lng));
    }
}
