/*
 * Binds the views of the lottery order detail screen into the fields of a
 * LotteryOrderDetailActivity and releases them again. Construction looks up each listed view once
 * and stores it on the activity, and unbind clears the same fields. The two calls form a pair: the
 * binding must be created after the activity's layout is in place, and unbind may run only once.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private LotteryOrderDetailActivity target;

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class. The quoted
    // text names the field in the error raised when a view is missing or has another type, so a
    // layout lacking any of these IDs fails here rather than later.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'functionBar'", LotteryFunctionBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvTel'", TextView.class);
    target.llPsxx = Utils.findRequiredViewAsType(source, R.id.ll_psxx, "field 'llPsxx'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llDz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a second call
    // sees null and throws instead of clearing twice.
    LotteryOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected with the activity; this list must
    // stay in step with the lookups in the constructor.
    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.functionBar = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvTel = null;
    target.llPsxx = null;
    target.tvLocation = null;
    target.tvAddress = null;
    target.llDz = null;
    target.ivGood = null;
    target.tvTitle = null;
    target.tvAttr = null;
    target.tvNum = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.iv_bg = null;
    target.rl_bg = null;
  }
}
