/*
 * Binds the login screen's views, found under a root view, into LoginActivity's fields and sends
 * clicks from nine of them to target.onViewClick. Nine more views are bound as plain fields with
 * no listener. The activity-only constructor uses the window's decor view as that root. unbind
 * later nulls every field and detaches every listener, and it may run only once per binding
 * object.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.MyPassWord;
import com.lc.zhongman.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings were already cleared,
   * which unbind uses to refuse a second call.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here, separately from the activity's fields, so unbind can still
   * reach them to remove their listeners after it nulls those fields.
   */
  private View upLoginView;
  private View upPhoneView;
  private View phoneGetverView;
  private View loginView;
  private View tvFashRegisterView;
  private View tvForgetpaswView;
  private View loginWxView;
  private View loginQqView;
  private View loginWbView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so every id lookup below searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // This one variable is reused for each clickable lookup: it is found, cast into the field,
    // stored for unbind, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in the message. A layout without this id therefore fails
    // at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    // castView checks the found view against LinearLayout and throws if the type differs. The
    // field then holds the same object that receives the listener.
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    upLoginView = view;
    // Butter Knife's DebouncingOnClickListener drops a repeat click that arrives before its
    // re-enable runs on the main thread. Every listener here forwards the clicked view, so
    // onViewClick must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    upPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the required lookup and
    // the type check in one call and keeps no extra reference for unbind.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // The button that requests a verification code is typed as AppGetVerification, so the same
    // castView check applies with that class.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    phoneGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    tvFashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    tvForgetpaswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last three bindings attach ImageViews, and they follow the same pattern: required
    // lookup, cast, store, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    loginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still null its view fields.
    LoginActivity target = this.target;
    // A second unbind finds the target already null and throws instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree after unbinding.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;

    // Each anonymous listener captures the final target, so the views keep the activity reachable
    // until their listeners are removed here.
    upLoginView.setOnClickListener(null);
    upLoginView = null;
    upPhoneView.setOnClickListener(null);
    upPhoneView = null;
    phoneGetverView.setOnClickListener(null);
    phoneGetverView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    tvFashRegisterView.setOnClickListener(null);
    tvFashRegisterView = null;
    tvForgetpaswView.setOnClickListener(null);
    tvForgetpaswView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWbView.setOnClickListener(null);
    loginWbView = null;
  }
}
