/*
 * Binds the two navigation bar containers of MainActivity and clears them on unbind. Construction
 * must follow setting the layout, and unbind may be called only once.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view root lets the lookup cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.ll_multi_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_multi_navigation_bar, "field 'll_multi_navigation_bar'", LinearLayout.class);
    target.ll_single_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_single_navigation_bar, "field 'll_single_navigation_bar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.ll_multi_navigation_bar = null;
    target.ll_single_navigation_bar = null;
  }
}
