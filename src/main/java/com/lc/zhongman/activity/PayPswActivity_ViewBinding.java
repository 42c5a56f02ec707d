/*
 * Binds PayPswActivity's change and forget rows by view ID and casts each to RelativeLayout.
 * Clicks on either go through a debouncing listener to the same onClick, which tells the rows
 * apart by ID. unbind clears both fields and both listeners.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  private View view2131296633;

  private View view2131297397;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // Each row is found once and used both as the field and as the click source, so the cast step
    // fails if the layout gives that ID another view type.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    view2131297397 = view;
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
    PayPswActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Listeners are removed so the views no longer hold the activity after unbind.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
