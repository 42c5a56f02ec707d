/*
 * Links ServicePickerDialog's three text view fields to views by id and routes clicks on all three
 * to the dialog's onClick(View). unbind() clears those fields and removes the listeners, and it
 * throws if called again after the first call.
 */
package com.lc.zhongman.joker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class ServicePickerDialog_ViewBinding implements Unbinder {
  private ServicePickerDialog target;

  /**
   * Holds the view under tv_online so unbind() can remove its listener; the next two fields do the
   * same for tv_phone and tv_close.
   */
  private View view2131299747;

  private View view2131299766;

  private View view2131299697;

  /**
   * Uses the dialog window's decor view as the root to search, so it works only after
   * setContentView has given the window its content.
   */
  @UiThread
  public ServicePickerDialog_ViewBinding(ServicePickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePickerDialog_ViewBinding(final ServicePickerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'mOnlineTv' and method 'onClick'");
    target.mOnlineTv = Utils.castView(view, R.id.tv_online, "field 'mOnlineTv'", TextView.class);
    view2131299747 = view;
    // Each click passes through the debouncing listener and reaches the dialog's onClick, which
    // tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mPhoneTv' and method 'onClick'");
    target.mPhoneTv = Utils.castView(view, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    view2131299766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mCloseTv' and method 'onClick'");
    target.mCloseTv = Utils.castView(view, R.id.tv_close, "field 'mCloseTv'", TextView.class);
    view2131299697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineTv = null;
    target.mPhoneTv = null;
    target.mCloseTv = null;

    view2131299747.setOnClickListener(null);
    view2131299747 = null;
    view2131299766.setOnClickListener(null);
    view2131299766 = null;
    view2131299697.setOnClickListener(null);
    view2131299697 = null;
  }
}
