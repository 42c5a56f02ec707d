/*
 * Binds WriteverActivity's annotated fields to views found by id in a source view and sends clicks
 * on three of them to the activity's onClick. Each click goes through a DebouncingOnClickListener,
 * which drops rapid repeat taps. unbind() clears the fields and removes the listeners, and may be
 * called only once.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.zcx.helper.view.AppGetVerification;

public class WriteverActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second call.
     */
    private WriteverActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131299893;
    private View view2131299894;
    private View view2131299891;

    @UiThread
    public WriteverActivity_ViewBinding(WriteverActivity target) {
        // With no source given, the activity's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw with the quoted field name if the id is missing or the view
        // has the wrong type.
        target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
        target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
        // The view is found untyped first because it serves as both a field and a click source,
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
        target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
        view2131299893 = view;
        // The debouncing listener drops taps that follow too quickly, so one tap sends at most one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
        target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
        view2131299894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
        target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
        view2131299891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteverActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWriteverPhone = null;
        target.mWriteverEdMa = null;
        target.mWriteverGetVerification = null;
        target.mWriteverNext = null;
        target.mWriteverConnectKf = null;

        // Removing the listeners drops the views' references to the activity, whose onClick they
        // call.
        view2131299893.setOnClickListener(null);
        view2131299893 = null;
        view2131299894.setOnClickListener(null);
        view2131299894 = null;
        view2131299891.setOnClickListener(null);
        view2131299891 = null;
    }
}
