/*
 * Stand-in for the zcx helper framework (not served by any registry): the "get code" button.
 * startCountDown shows the seconds left of a minute and keeps the button from being pressed until
 * the minute is over; then the button shows its own text again.
 */
package com.zcx.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left > 0) {
                setText(left + "s");
                handler.postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        handler.removeCallbacks(tick);
        if (left == 0) text = getText();
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        handler.postDelayed(tick, 1000);
    }
}
