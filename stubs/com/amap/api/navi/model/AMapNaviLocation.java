/*
 * Stand-in for the AMap navigation SDK (not served by any registry): where the user is while
 * navigating.
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
