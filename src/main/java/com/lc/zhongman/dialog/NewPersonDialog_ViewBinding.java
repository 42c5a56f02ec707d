/*
 * Binds NewPersonDialog's close button, get layout and background image to views under the source
 * view. Clicks on the two clickable views go through debouncing listeners to target.onClick.
 * unbind() may run only once; it nulls the three fields and removes both listeners.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  /**
   * Kept only so unbind() can remove the listeners: the close button first, then the get layout.
   */
  private View view2131298418;

  private View view2131298419;

  @UiThread
  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    view2131298419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image has no listener, so no view needs to be kept for it.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonDialog target = this.target;
    // A second unbind() throws here instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    view2131298418.setOnClickListener(null);
    view2131298418 = null;
    view2131298419.setOnClickListener(null);
    view2131298419 = null;
  }
}
