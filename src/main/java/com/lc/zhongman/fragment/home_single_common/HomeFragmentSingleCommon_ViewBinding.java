/*
 * Wires the views of a HomeFragmentSingleCommon layout into the fragment's fields and sends clicks
 * on five of them to the fragment's onClick, then undoes all of it in unbind. The constructor
 * looks up each view under the given source by resource id, casting where a field has a narrower
 * type. It keeps its own reference to every clickable view so that unbind can detach that view's
 * listener after the fragment's fields are cleared. Construction comes first, and unbind may run
 * only once per binding.
 */
package com.lc.zhongman.fragment.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.BezierAnim;
import com.lc.zhongman.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which a second unbind call
   * detects.
   */
  private HomeFragmentSingleCommon target;

  /**
   * Clickable views are kept here apart from the target's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View view2131297725;

  private View view2131297752;

  private View view2131297755;

  private View view2131297748;

  private View view2131297701;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout mismatch shows up at bind time rather than on first
    // use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // For clickable views the lookup and the cast are separate steps, so one untyped reference can
    // be stored, cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    view2131297725 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled clicks
    // after the previous one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share the fragment's single onClick, which receives the tapped
        // view and must tell them apart itself, for example by id.
        target.onClick(v);
      }
    });
    target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listener, so unbind only has to null them.
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentSingleCommon target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // Listeners are detached through the binding's own references because the fragment's fields
    // were nulled above. Afterwards the views no longer hold the fragment through the anonymous
    // listeners, which capture target.
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
  }
}
