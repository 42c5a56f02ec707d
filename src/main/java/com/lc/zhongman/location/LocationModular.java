/*
 * Runs a continuous AMap location client and fans its results out to registered callbacks. The
 * client starts at an 800 ms interval. The first successful fix goes to each callback's
 * onLocation, after which the interval is raised to 10000 ms and the client is restarted. Later
 * fixes go to onLocationChange, and the latest fix is cached so that a callback added afterwards
 * can get it at once. Failed fixes are only logged.
 */
package com.lc.zhongman.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationModular {
    private AMapLocationClient aMapLocationClient;

    /**
     * Latest successful fix; null until the first one arrives.
     */
    private AMapLocation aMapLocation;

    private List<OnLocateionChangeCallBack> list = new ArrayList<>();

    private AMapLocationClientOption mLocationOption;

    public LocationModular(Context context) {
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         *设置是否需要显示地址信息
         */
        mLocationOption.setNeedAddress(true);
        /**
         *设置是否单次定位
         */
        mLocationOption.setOnceLocation(false);
        /**
         *设置是否等待设备wifi刷新
         */
        mLocationOption.setWifiActiveScan(true);
        /**
         *设置是否开启模拟位置权限
         */
        mLocationOption.setMockEnable(false);
        // Short interval used only until the first fix; the listener then switches it to 10000 ms.
        mLocationOption.setInterval(800);
        aMapLocationClient = new AMapLocationClient(context);
        aMapLocationClient.setLocationListener(new AMapLocationListener() {

            // gotFirstFix and gotSecondFix count only successful fixes, so errors in between do
            // not advance the sequence; e.g. success, error, success yields onLocation once and no
            // onLocationChange yet.
            private boolean gotFirstFix;
            private boolean gotSecondFix;

            @Override
            public void onLocationChanged(AMapLocation newLocation) {
                if (newLocation != null) {
                    if (newLocation.getErrorCode() == 0) {
                        // The fix is cached before dispatch so location() and locationChange()
                        // read the new value.
                        aMapLocation = newLocation;
                        if (!gotFirstFix) {
                            location();
                            gotFirstFix = true;
                            /**
                             * 设置定位间隔,单位毫秒
                             */
                            mLocationOption.setInterval(10000);
                            // Stopping and starting again, after editing the option object already
                            // handed to the client, is how this code moves to the 10000 ms
                            // interval.
                            aMapLocationClient.stopLocation();
                            aMapLocationClient.startLocation();
                        } else {
                            // The second successful fix only sets gotSecondFix. onLocationChange fires
                            // from the third successful fix onward.
                            if (gotSecondFix) {
                                locationChange();
                            } else {
                                gotSecondFix = true;
                            }
                        }
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:" + newLocation.getErrorCode() + ", errInfo:" + newLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        aMapLocationClient.startLocation();
    }

    public static class OnLocateionChangeCallBack {
        /**
         * When true, a callback added after a fix exists receives that fix through onLocation
         * right away; set it to false to wait for the next dispatch.
         */
        public boolean isAddChange = true;

        /**
         * Updated with the fix each time this callback is notified.
         */
        public AMapLocation currentAMapLocation;

        public void onLocation(AMapLocation aMapLocation) {
        }

        public void onLocationChange(AMapLocation aMapLocation) {
        }

        public void onLocationError(AMapLocation aMapLocation) {
        }
    }

    /**
     * Adding a callback that is already in the list does not add it twice, but it still gets the
     * immediate onLocation call if a fix exists.
     */
    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack onLocateionChangeCallBack) {
        if (!list.contains(onLocateionChangeCallBack)) {
            list.add(onLocateionChangeCallBack);
        }
        if (aMapLocation != null && onLocateionChangeCallBack.isAddChange) {
            onLocateionChangeCallBack.currentAMapLocation = aMapLocation;
            onLocateionChangeCallBack.onLocation(aMapLocation);
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack onLocateionChangeCallBack) {
        list.remove(onLocateionChangeCallBack);
    }

    /**
     * Public, so callers can re-send the cached fix to every callback; before the first fix it
     * passes null.
     */
    public void location() {
        for (int i = 0; i < list.size(); i++) {
            OnLocateionChangeCallBack onLocateionChangeCallBack = list.get(i);
            onLocateionChangeCallBack.currentAMapLocation = aMapLocation;
            onLocateionChangeCallBack.onLocation(aMapLocation);
        }
    }

    private void locationChange() {
        for (int i = 0; i < list.size(); i++) {
            OnLocateionChangeCallBack onLocateionChangeCallBack = list.get(i);
            onLocateionChangeCallBack.currentAMapLocation = aMapLocation;
            onLocateionChangeCallBack.onLocationChange(aMapLocation);
        }
    }
}
