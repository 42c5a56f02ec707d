/*
 * Binds ProfitActivity's views by id and links its clickable views to the activity's single
 * onClick method. The constructor looks up each required view, casts it and stores it in the
 * matching target field. It keeps each of the eight clickable views in its own field and gives it
 * a DebouncingOnClickListener that forwards to target.onClick. unbind() must run at most once: it
 * nulls the target's fields, removes the listeners and drops its own references.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.zhongman.R;

public class ProfitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null target marks that unbinding already happened.
     */
    private ProfitActivity target;

    /**
     * These view fields exist only so unbind() can reach the same views again and remove their
     * listeners.
     */
    private View view2131298670;
    private View view2131298690;
    private View view2131298681;
    private View view2131298683;
    private View view2131298682;
    private View view2131298678;
    private View view2131298680;
    private View view2131298679;

    @UiThread
    public ProfitActivity_ViewBinding(ProfitActivity target) {
        // With no source given, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
        this.target = target;

        View view;
        // A lookup fails with an exception naming the quoted field if the id is absent or the view
        // has another type.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
        target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
        // Clickable views are found first and then cast, so one lookup serves both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
        target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
        view2131298670 = view;
        // Every listener forwards the tapped view itself, and onClick chooses the action by that
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The image next to the headline amount is bound without a listener.
        target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
        target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
        view2131298690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
        target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
        view2131298681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
        target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
        view2131298683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
        target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
        view2131298682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
        target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
        view2131298678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
        target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
        view2131298680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
        target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
        view2131298679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chart is looked up last and gets no listener.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitActivity target = this.target;
        // A second call fails here instead of clearing things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the activity no longer refers to views from this layout.
        target.mTitleName = null;
        target.mProfitNow = null;
        target.mProfitBalance = null;
        target.mProfitAbout = null;
        target.iv = null;
        target.mProfitTx = null;
        target.mProfitLjsy = null;
        target.mProfitLjsyYjs = null;
        target.mProfitLjsyWjs = null;
        target.mProfitJrsy = null;
        target.mProfitJrsyYjs = null;
        target.mProfitJrsyWjs = null;
        target.mLineChart = null;

        // Each listener is removed before its reference is dropped, so the views stop forwarding
        // clicks to the activity.
        view2131298670.setOnClickListener(null);
        view2131298670 = null;
        view2131298690.setOnClickListener(null);
        view2131298690 = null;
        view2131298681.setOnClickListener(null);
        view2131298681 = null;
        view2131298683.setOnClickListener(null);
        view2131298683 = null;
        view2131298682.setOnClickListener(null);
        view2131298682 = null;
        view2131298678.setOnClickListener(null);
        view2131298678 = null;
        view2131298680.setOnClickListener(null);
        view2131298680 = null;
        view2131298679.setOnClickListener(null);
        view2131298679 = null;
    }
}
