/*
 * Connects DeleteAddressDialog's three text fields and its onClick(View) to the layout, and
 * releases them on unbind. Cancel and delete are each found, checked to be a TextView, stored, and
 * given a debouncing listener that passes the clicked view to target.onClick, which tells them
 * apart by id. center is only assigned.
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

public class DeleteAddressDialog_ViewBinding implements Unbinder {
  private DeleteAddressDialog target;

  private View mCancelView;
  private View mDeleteView;

  @UiThread
  public DeleteAddressDialog_ViewBinding(DeleteAddressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAddressDialog_ViewBinding(final DeleteAddressDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error thrown when the
    // id is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.delete_address_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.delete_address_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_address_delete, "field 'mDeleteAddressDelete' and method 'onClick'");
    target.mDeleteAddressDelete = Utils.castView(view, R.id.delete_address_delete, "field 'mDeleteAddressDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // center is not clickable, so it is looked up only for its field and needs no stored view.
    target.center = Utils.findRequiredViewAsType(source, R.id.delete_address_center, "field 'center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAddressDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mDeleteAddressDelete = null;
    target.center = null;

    // Listeners are removed through the stored views, because the target's fields were nulled just
    // above.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
  }
}
