/*
 * Binds the views of InteChangeGoodDialog to its fields by id and sends clicks on seven of them to
 * target.onClick through debouncing listeners. unbind clears those fields and listeners and may
 * run only once per binding.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

/**
 * Fields keep the target and each clickable view so unbind can undo exactly what the constructor
 * set.
 */
public class InteChangeGoodDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and serves as the guard against a second unbind.
   */
  private InteChangeGoodDialog target;
  private View deleteClickView;
  private View duihuanClickView;
  private View zjfClickView;
  private View lookallClickView;
  private View pic1ClickView;
  private View pic2ClickView;
  private View pic3ClickView;

  @UiThread
  public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
    // castView fails if the view found is not a RelativeLayout.
    target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    deleteClickView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one step.
    target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
    target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
    target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
    target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
    duihuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
    target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
    zjfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
    target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
    lookallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
    target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
    target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
    target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three picture containers are only bound; clicks go through the pic1 to pic3 views above.
    target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
    target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
    target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteChangeGoodDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard trips on any later call.
    this.target = null;

    // Nulling the fields releases the views from the dialog.
    target.mChangeGoodDiaDelete = null;
    target.bg = null;
    target.mChangeGoodDiaMoney = null;
    target.price = null;
    target.mChangeGoodDiaType = null;
    target.mChangeGoodDiaDuihuan = null;
    target.mChangeGoodDiaZjf = null;
    target.mChangeGoodDiaLookall = null;
    target.mChangeGoodDiaPic1 = null;
    target.mChangeGoodDiaPic2 = null;
    target.mChangeGoodDiaPic3 = null;
    target.rl_pic1 = null;
    target.rl_pic2 = null;
    target.rl_pic3 = null;

    // Removing the listeners drops the views' references to the target before the stored views are
    // released.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    duihuanClickView.setOnClickListener(null);
    duihuanClickView = null;
    zjfClickView.setOnClickListener(null);
    zjfClickView = null;
    lookallClickView.setOnClickListener(null);
    lookallClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
  }
}
