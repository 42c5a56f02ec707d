/*
 * Stand-in for the AMap navigation SDK (not served by any registry; no map renderer here): opens
 * a plain page that keeps and shows the route it was asked to show, from the start point to the
 * end point. It is declared in the app's manifest as the SDK's own page would be.
 */
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams params;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
        Intent intent = new Intent(context, RouteActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class RouteActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AmapNaviParams route = INSTANCE.params;
            TextView text = new TextView(this);
            text.setGravity(Gravity.CENTER);
            text.setText(route == null ? "" : "路线 " + route.getType() + "\n起点 " + point(route.getStart())
                    + "\n终点 " + point(route.getEnd()));
            setContentView(text);
        }

        private static String point(Poi poi) {
            return poi == null ? "-" : poi.getCoordinate().latitude + ", " + poi.getCoordinate().longitude;
        }
    }
}
