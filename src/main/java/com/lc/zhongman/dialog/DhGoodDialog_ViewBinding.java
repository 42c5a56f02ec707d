/*
 * Ties DhGoodDialog's cancel and confirm fields and its onClick(View) to the layout, and releases
 * them on unbind. Each view is found in the source, checked to be a TextView, kept in a field, and
 * given a debouncing listener that forwards the click. unbind nulls the target's fields, removes
 * both listeners and marks the binding cleared by nulling target.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class DhGoodDialog_ViewBinding implements Unbinder {
  private DhGoodDialog target;

  private View mCancelView;
  private View mConfirmView;

  @UiThread
  public DhGoodDialog_ViewBinding(DhGoodDialog target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhGoodDialog_ViewBinding(final DhGoodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dh_good_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.dh_good_cancel, "field 'mCancel'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view goes through the same forward as cancel, and onClick tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.dh_good_confirm, "field 'mconfirm' and method 'onClick'");
    target.mconfirm = Utils.castView(view, R.id.dh_good_confirm, "field 'mconfirm'", TextView.class);
    mConfirmView = view;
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
    DhGoodDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mconfirm = null;

    // Listeners are removed through the saved views, since the target's fields were just nulled.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
