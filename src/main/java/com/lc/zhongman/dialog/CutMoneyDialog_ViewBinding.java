/*
 * Connects CutMoneyDialog's annotated views and its onClick method to the views in the dialog's
 * layout, and undoes that on unbind. The constructor looks up each id in the source view and fails
 * if a required view is missing or has the wrong type. It keeps the two clickable views and gives
 * them debouncing listeners that forward to target.onClick. unbind clears the fields and listeners
 * once, and a second call throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class CutMoneyDialog_ViewBinding implements Unbinder {
  private CutMoneyDialog target;

  private View mDialogDeleteView;
  private View mDialogIknowView;

  @UiThread
  public CutMoneyDialog_ViewBinding(CutMoneyDialog target) {
    // Searches from the window's decor view, so the dialog's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutMoneyDialog_ViewBinding(final CutMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.mDialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'mDialogIv'", RoundedImageView.class);
    // The clickable views are kept in their own fields so unbind can still remove their listeners
    // after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.dialog_delete, "field 'mDialogDelete' and method 'onClick'");
    target.mDialogDelete = Utils.castView(view, R.id.dialog_delete, "field 'mDialogDelete'", ImageView.class);
    mDialogDeleteView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_iknow, "field 'mDialogIknow' and method 'onClick'");
    target.mDialogIknow = Utils.castView(view, R.id.dialog_iknow, "field 'mDialogIknow'", TextView.class);
    mDialogIknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // kdmoney is display-only, so it gets no listener and no stored view.
    target.kdmoney = Utils.findRequiredViewAsType(source, R.id.dialog_kdmoney, "field 'kdmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMoneyDialog target = this.target;
    // target also acts as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogIv = null;
    target.mDialogDelete = null;
    target.mDialogIknow = null;
    target.kdmoney = null;

    mDialogDeleteView.setOnClickListener(null);
    mDialogDeleteView = null;
    mDialogIknowView.setOnClickListener(null);
    mDialogIknowView = null;
  }
}
