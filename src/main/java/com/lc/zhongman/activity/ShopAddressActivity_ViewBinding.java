/*
 * Assigns ShopAddressActivity's title, its three list fields and its refresh-layout field from the
 * window's view tree, and unbind sets them back to null.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // The decor view is the search root, so this constructor needs the content view to be set
    // already, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, with the field
    // named in the message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerviewProvice = Utils.findRequiredViewAsType(source, R.id.address_choose_privince, "field 'recyclerviewProvice'", MyRecyclerview.class);
    target.recyclerviewCity = Utils.findRequiredViewAsType(source, R.id.address_choose_city, "field 'recyclerviewCity'", MyRecyclerview.class);
    target.recyclerviewArea = Utils.findRequiredViewAsType(source, R.id.address_choose_area, "field 'recyclerviewArea'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_choose_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerviewProvice = null;
    target.recyclerviewCity = null;
    target.recyclerviewArea = null;
    target.smartRefreshLayout = null;
  }
}
