/*
 * Stand-in for the AMap location SDK (not served by any registry): told of each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
