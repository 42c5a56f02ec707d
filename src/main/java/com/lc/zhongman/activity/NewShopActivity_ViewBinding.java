/*
 * Binds the views of a shop screen activity to its fields and sends taps on a set of them to the
 * activity's single onClick handler, then undoes all of that on unbind. The two-argument
 * constructor does the work in one pass over the source view: each required child is looked up by
 * id, cast to its field type and stored on the target. Each clickable one is also kept in a
 * private field so unbind can detach its listener later. The target is held until unbind clears
 * it, and both steps are marked to run on the UI thread.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.BezierAnim;
import com.lc.zhongman.view.JudgeNestedScrollView;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity plus one reference for each view that received a click listener,
 * including one view that has no field on the target at all.
 */
public class NewShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how unbind detects that it was
   * already called.
   */
  private NewShopActivity target;

  /**
   * Each view field below keeps a view that got a click listener in the constructor, so unbind can
   * set that listener back to null; all of them are assigned in the constructor and cleared
   * together in unbind.
   */
  private View view2131298447;

  private View view2131298451;

  private View view2131298449;

  private View view2131298446;

  private View view2131298466;

  private View view2131298464;

  private View view2131298467;

  private View view2131298465;

  private View view2131298439;

  private View view2131298442;

  private View view2131298437;

  private View view2131298453;

  private View view2131298443;

  private View view2131298459;

  private View view2131298460;

  private View view2131298469;

  private View view2131298448;

  private View view2131298461;

  @UiThread
  public NewShopActivity_ViewBinding(NewShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view under source; a missing id or a view of the wrong type makes the
   * ButterKnife helper throw an IllegalStateException carrying the quoted description, so the
   * layout and these ids must stay in step.
   */
  @UiThread
  public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found untyped first so the same
    // instance can be cast into the target field and also stored for unbinding.
    View view;
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
    target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
    target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
    target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
    target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
    target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
    target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
    // Clickable views follow a fixed pattern: find the view, cast it into the target field,
    // remember it in a private field, then attach the listener; skipping the remember step would
    // leave unbind unable to clear that listener.
    view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
    target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
    view2131298447 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled on the main thread, then hands the view to target.onClick, which must
    // tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
    target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one call because no
    // listener needs the untyped view.
    target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
    target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
    view2131298449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
    target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tab views forward to the same onClick as the header buttons, so which tab is chosen
    // is decided entirely inside the activity.
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
    view2131298466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a cast, so any view type under this id is accepted; the same holds for the
    // other findRequiredView-only fields further down.
    target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
    view2131298464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
    target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
    target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
    target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
    target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
    target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
    target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout gets its own listener in addition to the two text views above it, and all three
    // reach the same onClick.
    view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
    target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
    view2131298437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
    target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
    // castView checks against MyRecyclerview here, so the layout must hold that type under this id
    // even though the list above is bound as a plain RecyclerView.
    target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
    target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
    // The layout element under this id must be a BezierAnim, or the cast throws at bind time.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
    view2131298443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
    target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
    view2131298459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
    target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
    target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
    view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
    target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
    target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
    view2131298448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Sets the activity field named view, which is separate from the local scratch variable used
    // for the clickable views.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // Bound only for its click: there is no target field, so the private reference is the only
    // handle on this view, and unbind relies on it.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
    view2131298461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so any later call sees null while the
    // nulling below still has a reference to work with.
    NewShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer holds these views; activity code
    // that touches them after unbinding gets a NullPointerException.
    target.cl = null;
    target.smartRefreshLayout = null;
    target.smartRefreshLayoutNew = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.mShopTitleImage = null;
    target.mShopTitleLogo = null;
    target.mShopTitleShopname = null;
    target.mShopTitleShoptype = null;
    target.mShopTitleCollection = null;
    target.mShopTitleBg = null;
    target.collectionnumber = null;
    target.mShopDetailFinish = null;
    target.mShopDetailSearch = null;
    target.tab = null;
    target.mShopDetailMore = null;
    target.mShopDetailClassfy = null;
    target.home = null;
    target.allGood = null;
    target.all = null;
    target.news = null;
    target.dynamic = null;
    target.mShopDetailsearch_bg = null;
    target.mShopTitleNewbg = null;
    target.mShopDetailRlTitle = null;
    target.details_layout = null;
    target.mNewshopAllgoodMultiple = null;
    target.mNewshopAllgoodVolume = null;
    target.mNewshopAllgoodLayout = null;
    target.priceImage = null;
    target.mNewshopAllgoodOneRec = null;
    target.mNewshopAllgoodTwoGood = null;
    target.bottom = null;
    target.number = null;
    target.price = null;
    target.comment = null;
    target.bezierAnim = null;
    target.addcar = null;
    target.carNumber = null;
    target.normal = null;
    target.mShopDetailTv = null;
    target.mhotclassfy = null;
    target.addcarImage = null;
    target.zw = null;
    target.one_view = null;
    target.form = null;
    target.bottomcar = null;
    target.numberbg = null;
    target.mGoTop = null;
    target.ll_empty = null;
    target.view = null;
    target.rl_search = null;
    target.toolbarLayout = null;

    // Each anonymous listener captured target, so until its listener is removed a view would keep
    // the activity reachable and still call onClick; removal happens here and the stored reference
    // is dropped.
    view2131298447.setOnClickListener(null);
    view2131298447 = null;
    view2131298451.setOnClickListener(null);
    view2131298451 = null;
    view2131298449.setOnClickListener(null);
    view2131298449 = null;
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131298464.setOnClickListener(null);
    view2131298464 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298465.setOnClickListener(null);
    view2131298465 = null;
    view2131298439.setOnClickListener(null);
    view2131298439 = null;
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131298437.setOnClickListener(null);
    view2131298437 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
    view2131298443.setOnClickListener(null);
    view2131298443 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298448.setOnClickListener(null);
    view2131298448 = null;
    // The listener-only view is cleared last, through its private reference, since the activity
    // has no field for it.
    view2131298461.setOnClickListener(null);
    view2131298461 = null;
  }
}
