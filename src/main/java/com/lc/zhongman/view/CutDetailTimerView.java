/*
 * Countdown TextView. setTime fixes an end moment on the uptime clock, and a self-posting Runnable
 * redraws hh:mm:ss once a second until it reaches zero.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 砍价倒计时，每秒刷新一次，到 0 为止
 */
public class CutDetailTimerView extends AppCompatTextView {

    private long endAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endAt - SystemClock.uptimeMillis());
            long seconds = left / 1000;
            // Hours do not wrap: 3725000 ms left shows 01:02:05, and 90000 s shows 25:00:00.
            setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CutDetailTimerView(Context context) {
        super(context);
    }

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 从现在起还剩 millis 毫秒 */
    public void setTime(long millis) {
        // Clears a pending tick so that repeated setTime calls never run two chains at once.
        removeCallbacks(tick);
        endAt = SystemClock.uptimeMillis() + millis;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the countdown resumes only on another setTime call.
        removeCallbacks(tick);
    }
}
