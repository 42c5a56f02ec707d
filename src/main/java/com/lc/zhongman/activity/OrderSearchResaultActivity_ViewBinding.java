/*
 * Fills OrderSearchResaultActivity's list and refresh-layout fields from a source view, either the
 * one given or the activity's decor view. Neither view gets a listener here, so unbind() only has
 * to null the two fields and the target reference.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the result list. unbind() clears it and may run only once.
 */
public class OrderSearchResaultActivity_ViewBinding implements Unbinder {
  private OrderSearchResaultActivity target;

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target) {
    // Searches from the window's decor view, so ids anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_search_result_rec, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_search_result_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchResaultActivity target = this.target;
    // Unbinding twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
