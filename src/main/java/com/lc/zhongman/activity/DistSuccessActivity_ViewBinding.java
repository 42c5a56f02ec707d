/*
 * Binds DistSuccessActivity's dist field to the dist_success view and sends that view's clicks to
 * target.onClick through a debouncing listener. unbind() clears the field and the listener, and it
 * can run only once.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

/**
 * Written by hand in the style of the generated bindings: binds the one button and sends its
 * click to onClick.
 */
public class DistSuccessActivity_ViewBinding implements Unbinder {
  private DistSuccessActivity target;

  private View distView;

  @UiThread
  public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no dist_success view, and the description string
    // goes into that error.
    view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
    distView = view;
    // The debouncing listener stops rapid repeat taps from reaching onClick twice.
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
    DistSuccessActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dist = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    distView.setOnClickListener(null);
    distView = null;
  }
}
