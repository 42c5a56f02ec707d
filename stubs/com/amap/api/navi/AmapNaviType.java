/*
 * Stand-in for the AMap navigation SDK (not served by any registry): how the route is travelled.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
