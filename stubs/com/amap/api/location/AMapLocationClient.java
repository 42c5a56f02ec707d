/*
 * Stand-in for the AMap location SDK (not served by any registry; this machine has no location
 * device). Started, it reports a fix on the main thread at once and then after each interval of
 * its option, until stopped. The fix comes from the system property "zhongman.location" as
 * "latitude,longitude,city,address"; without it each report is an error (code 12, no permission
 * to locate).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (!option.isOnceLocation()) handler.postDelayed(this, option.getInterval());
            else started = false;
            if (listener != null) listener.onLocationChanged(fix());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static AMapLocation fix() {
        String setting = System.getProperty("zhongman.location", "");
        String[] parts = setting.split(",", 4);
        try {
            return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 3 ? parts[3].trim() : "", parts.length > 2 ? parts[2].trim() : "", 0, "success");
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, "", "", 12, "缺少定位权限");
        }
    }
}
