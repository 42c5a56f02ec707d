/*
 * Fills DynamicGoodsDialog's recyclerView and bg fields from a root view, by default the dialog
 * window's decor view. unbind() nulls those fields again. Both lookups are required, so binding
 * throws if either id is absent or has another view type. No click listeners are attached.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.MyRecyclerview;

public class DynamicGoodsDialog_ViewBinding implements Unbinder {
  private DynamicGoodsDialog target;

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dynamic_good_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicGoodsDialog target = this.target;
    // Once unbind has cleared the target, any later call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bg = null;
  }
}
