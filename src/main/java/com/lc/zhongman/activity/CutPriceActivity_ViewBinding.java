/*
 * Binds CutPriceActivity's two tab containers and sends their clicks to its onClick through
 * debouncing listeners. unbind clears both fields and listeners, and a second call throws.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
  private CutPriceActivity target;

  /**
   * Holds the cut_navigation1 view so unbind can remove its listener.
   */
  private View view2131297066;

  private View view2131297067;

  @UiThread
  public CutPriceActivity_ViewBinding(CutPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
    view2131297067 = view;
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
    CutPriceActivity target = this.target;
    // Stops a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    // Detaching the listeners keeps the views from calling into the finished activity.
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
  }
}
