/*
 * Links CutRuleDialog's close-icon field and its no-argument onClick to the layout, and unlinks
 * them on unbind. The lookup fails fast if the view is missing or is not an ImageView. The stored
 * view lets unbind drop its listener, and setting target to null marks the binding as cleared.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class CutRuleDialog_ViewBinding implements Unbinder {
  private CutRuleDialog target;

  private View mKjgzDeleteView;

  @UiThread
  public CutRuleDialog_ViewBinding(CutRuleDialog target) {
    // Uses the decor view as the search root, so setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutRuleDialog_ViewBinding(final CutRuleDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kjgz_delete, "field 'mKjgzDelete' and method 'onClick'");
    target.mKjgzDelete = Utils.castView(view, R.id.kjgz_delete, "field 'mKjgzDelete'", ImageView.class);
    mKjgzDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRuleDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKjgzDelete = null;

    mKjgzDeleteView.setOnClickListener(null);
    mKjgzDeleteView = null;
  }
}
