/*
 * Binds ExchangeSuccessDialog's share button from a root view, by default the window's decor view.
 * It stores the button in the share field and routes its debounced clicks to the dialog's
 * no-argument onClick(), which then calls share() and dismisses. unbind() nulls the field,
 * detaches the listener through the saved view, and throws if called twice.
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

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  private View view7f090239;

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_success_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.exchange_success_share, "field 'share'", TextView.class);
    view7f090239 = view;
    // The debouncing wrapper drops clicks arriving before it re-enables, so a double tap shares
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    // The listener is removed through the saved view, because the dialog's share field is already
    // null at this point.
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
  }
}
