/*
 * App-wide click throttle built on one static timestamp shared by every caller.
 */
package com.lc.zhongman.utils;

import android.os.SystemClock;

public class Utils {

    private static final long MIN_CLICK_INTERVAL = 800;
    private static long lastClick;

    /**
     * 距上次点击超过 800 毫秒才算一次新的点击
     */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected taps leave lastClick unchanged: taps at 1000, 1500 and 1900 ms pass, fail, then
        // pass.
        if (now - lastClick < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
