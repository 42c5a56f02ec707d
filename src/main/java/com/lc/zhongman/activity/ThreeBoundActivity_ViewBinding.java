/*
 * Binds ThreeBoundActivity's seven views from a root view. Taps on five of them (the phone and
 * code inputs, the verification view, three_gl and three_pswlogin) go to the activity's single
 * onClick, which switches on the view id. The background image and agreement text are bound
 * without listeners. unbind nulls every field, detaches each listener and can run only once.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.zcx.helper.view.AppGetVerification;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
  private ThreeBoundActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View threeEdPhoneView;

  private View threeEdMaView;

  private View threeGetVerificationView;

  private View threeGlView;

  private View threePswloginView;

  @UiThread
  public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
    // Uses the window's decor view as the search root, covering the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
    this.target = target;

    target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
    target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
    threeEdPhoneView = view;
    // Each listener debounces rapid taps and forwards the tapped view; onClick tells the views
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
    target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
    threeEdMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
    target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
    threeGetVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
    target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
    threeGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
    target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
    threePswloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mThreexy gets no listener here; its taps are handled by the ClickableSpan the activity sets.
    target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeBoundActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeIvBg = null;
    target.mThreeEdPhone = null;
    target.mThreeEdMa = null;
    target.mThreeGetVerification = null;
    target.mThreeGl = null;
    target.mThreePswlogin = null;
    target.mThreexy = null;

    // Listeners are detached through the saved views, because the activity's fields were already
    // nulled above.
    threeEdPhoneView.setOnClickListener(null);
    threeEdPhoneView = null;
    threeEdMaView.setOnClickListener(null);
    threeEdMaView = null;
    threeGetVerificationView.setOnClickListener(null);
    threeGetVerificationView = null;
    threeGlView.setOnClickListener(null);
    threeGlView = null;
    threePswloginView.setOnClickListener(null);
    threePswloginView = null;
  }
}
