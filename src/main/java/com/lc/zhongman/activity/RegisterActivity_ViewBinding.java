/*
 * Fills RegisterActivity's views from a view tree by id and routes clicks on three of them to
 * target.onClick. The one-argument constructor searches the window's decor view. The phone field
 * and the agreement checkbox are plain lookups; the next button, the agreement link and the
 * contact text also get click listeners. unbind nulls every field, detaches each listener, and
 * throws if called twice.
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
import com.lc.zhongman.view.AgreementView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept beside the target so unbind can remove each listener after the activity's own fields are
   * nulled.
   */
  private View registerNextView;
  private View registerAgreementView;
  private View registerConnectKfView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Needs the content view in place, since every lookup is required and throws when the id is
    // absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mRegisterEdPhone = Utils.findRequiredViewAsType(source, R.id.register_ed_phone, "field 'mRegisterEdPhone'", EditText.class);
    // The view is found once, cast for the field, then kept and given a listener.
    view = Utils.findRequiredView(source, R.id.register_next, "field 'mRegisterNext' and method 'onClick'");
    target.mRegisterNext = Utils.castView(view, R.id.register_next, "field 'mRegisterNext'", LinearLayout.class);
    registerNextView = view;
    // All three listeners forward the clicked view itself, so onClick tells them apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox only gets a field; its state is read through isCheck when the next button is
    // pressed.
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.register_agreen, "field 'agreementView'", AgreementView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.register_agreement, "field 'agreement'", TextView.class);
    registerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names both the field and onClick, so a missing view reports both uses in the
    // exception.
    view = Utils.findRequiredView(source, R.id.register_connect_kf, "field 'mRegisterConnectKf' and method 'onClick'");
    target.mRegisterConnectKf = Utils.castView(view, R.id.register_connect_kf, "field 'mRegisterConnectKf'", TextView.class);
    registerConnectKfView = view;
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
    RegisterActivity target = this.target;
    // A null target means unbind already ran; the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterEdPhone = null;
    target.mRegisterNext = null;
    target.agreementView = null;
    target.agreement = null;
    target.mRegisterConnectKf = null;

    // Each stored view loses its listener, so no click reaches the released activity.
    registerNextView.setOnClickListener(null);
    registerNextView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
    registerConnectKfView.setOnClickListener(null);
    registerConnectKfView = null;
  }
}
