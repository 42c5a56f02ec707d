/*
 * Route request event carrying a route type and a target latitude and longitude.
 */
package com.lc.zhongman.eventbus;

/**
 * 请求路线：type 为 0 时从当前位置导航到 lat、lng
 */
public class RouteEvent {
    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
