/*
 * Binds LotteryCouponDialog's five fields to views found by id under the source view, and routes
 * clicks on the three buttons to target.onClick through debouncing listeners. The three button
 * views are also kept in numbered fields so that unbind() can clear their listeners after nulling
 * the dialog's fields. unbind() may run only once.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  private LotteryCouponDialog target;

  /**
   * Button views held only for unbind(), in the order again, confirm, dismiss.
   */
  private View view2131298170;

  private View view2131298171;

  private View view2131298172;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Looks views up from the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, and the text names the field in
    // the error.
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    // Clickable views go through findRequiredView and then castView, because the plain View is
    // also needed for the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm' and method 'onClick'");
    target.mLotteryCouponConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm'", TextView.class);
    view2131298171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss' and method 'onClick'");
    target.mLotteryCouponDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss'", ImageView.class);
    view2131298172 = view;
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
    LotteryCouponDialog target = this.target;
    // Rejects a second unbind() before the already-null view fields below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLotteryCouponConfirm = null;
    target.mLotteryCouponDismiss = null;

    // Removing the listeners stops clicks from reaching a dialog whose fields are already null.
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    view2131298171.setOnClickListener(null);
    view2131298171 = null;
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
  }
}
