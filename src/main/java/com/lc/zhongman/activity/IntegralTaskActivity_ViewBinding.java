/*
 * Binds IntegralTaskActivity's layout views into its fields and sends taps on twelve views to its
 * single onClick(View), which receives the tapped view and so can tell the tasks apart by its id.
 * The constructor looks up each view by resource id and fails at once if one is missing or has the
 * wrong type. For each clickable view it also keeps the view in a private field. unbind() reverses
 * this: it nulls the activity's fields and detaches each stored listener, and it can run only once
 * per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target only between construction and unbind(); the twelve click-view fields exist so
 * unbind() can reach views whose listeners hold the activity.
 */
public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null here marks the binding as already
   * released.
   */
  private IntegralTaskActivity target;

  /**
   * Each ...ClickView keeps the exact view that got a listener, including task_browse, which has
   * no activity field, so unbind() can detach it later.
   */
  private View headPicClickView;
  private View taskCompleteAccountClickView;
  private View wsgrxxClickView;
  private View bdsjhClickView;
  private View bddsfzhClickView;
  private View consumptionClickView;
  private View shoppingClickView;
  private View moreClickView;
  private View signClickView;
  private View commentClickView;
  private View shareClickView;
  private View browseClickView;

  @UiThread
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this binding is created, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    // view is reused for every clickable: it is fetched untyped, cast for its field, stored in its
    // ...ClickView field, then given a listener.
    View view;
    // Views without a listener use findRequiredViewAsType, which finds and casts in one step;
    // clickable views need the untyped view too, so they use findRequiredView then castView.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
    target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
    headPicClickView = view;
    // DebouncingOnClickListener ignores further taps that arrive before the main thread re-enables
    // it after the first, then forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final target, not this.target, so the listener keeps calling the
        // activity even after this.target is cleared, until unbind() removes the listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    taskCompleteAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The _Jf and _Complete text views of a task row get no listener; only the row container
    // receives taps.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    wsgrxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    bdsjhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    bddsfzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the neighbouring rows, task_consumption and task_more bind only the container, with
    // no _Jf or _Complete text view.
    view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    consumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    shoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The browse row's two text views are bound here with the share row's; its container is wired
    // last, after the layout views below.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
    target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
    target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are looked up for fields only and get no listener, so unbind() only nulls them.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
    // Fetched with findRequiredView and no type, so these three fields hold a plain View and no
    // cast can fail.
    target.mTaskCompleteView = Utils.findRequiredView(source, R.id.task_complete_view, "field 'mTaskCompleteView'");
    target.mTaskCompleteView2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'mTaskCompleteView2'");
    target.mTaskCompleteView3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'mTaskCompleteView3'");
    // task_browse is required and clickable but is not stored on the activity; browseClickView is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
    browseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second unbind()
    // throws IllegalStateException at the check instead of running the cleanup again.
    IntegralTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity; any read of them after unbind() gives
    // null.
    target.mTitleName = null;
    target.headPic = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.mTaskCompleteView = null;
    target.mTaskCompleteView2 = null;
    target.mTaskCompleteView3 = null;

    // Each listener holds the activity, so clearing it lets the activity be released even if a
    // view outlives the binding; the view field is then nulled as well.
    headPicClickView.setOnClickListener(null);
    headPicClickView = null;
    taskCompleteAccountClickView.setOnClickListener(null);
    taskCompleteAccountClickView = null;
    wsgrxxClickView.setOnClickListener(null);
    wsgrxxClickView = null;
    bdsjhClickView.setOnClickListener(null);
    bdsjhClickView = null;
    bddsfzhClickView.setOnClickListener(null);
    bddsfzhClickView = null;
    consumptionClickView.setOnClickListener(null);
    consumptionClickView = null;
    shoppingClickView.setOnClickListener(null);
    shoppingClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    browseClickView.setOnClickListener(null);
    browseClickView = null;
  }
}
