/*
 * Binds NewBagActivity's four views and routes clicks on the rules and claim views to its onClick.
 * It keeps references to those two views so that unbind can detach their listeners as well as
 * clear the fields.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class NewBagActivity_ViewBinding implements Unbinder {
  private NewBagActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the rules view.
   */
  private View view1014;

  /**
   * Kept only so that unbind can remove the click listener from the claim view.
   */
  private View view101d;

  @UiThread
  public NewBagActivity_ViewBinding(NewBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
    // findRequiredView throws with this description if the id is absent. castView then checks the
    // view's type before it is assigned to gz.
    view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
    target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
    view1014 = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
    target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
    view101d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mCouponRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.gz = null;
    target.yjlq = null;
    target.mCouponRec = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which
    // reference the activity.
    view1014.setOnClickListener(null);
    view1014 = null;
    view101d.setOnClickListener(null);
    view101d = null;
  }
}
