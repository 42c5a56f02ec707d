/*
 * Binds the two password rows of LoginPswActivity and routes their clicks to its onClick. unbind
 * reverses this exactly once.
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

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View changePswView;
  private View forgetPswView;

  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    // The decor view is used as the root, so both ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in the message. castView
    // then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    changePswView = view;
    // Both rows use debounced listeners that pass the clicked view through, so onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    forgetPswView = view;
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
    LoginPswActivity target = this.target;
    // A repeated unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // The listeners hold the activity through the captured target, so they are removed before the
    // view references are dropped.
    changePswView.setOnClickListener(null);
    changePswView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
  }
}
