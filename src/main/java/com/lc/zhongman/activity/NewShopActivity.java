/*
 * Runs a store's front page: the header, four tabs, a sortable all-goods grid and the bottom
 * actions. The store id is read in onAsyLayoutInit and copied into the three request objects
 * before any of them executes. One ShopGoodsPost serves both goods grids. Callers set its order,
 * then pass HOME_LIST or ALL_LIST as the request type. The success callback routes the result to
 * homeAdapter or allAdapter by that type. select and loadAll keep the tab and sort highlights in
 * step with tabId and order, and the two pull-to-refresh layouts rerun the matching loads.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.QueryServiceInfo;
import com.lc.zhongman.conn.ShopGoodsPost;
import com.lc.zhongman.conn.ShopInfoPost;
import com.lc.zhongman.deleadapter.ShopGoodsAdapter;
import com.lc.zhongman.dialog.DetailsMoreDialog;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.utils.Utils;
import com.lc.zhongman.view.BezierAnim;
import com.lc.zhongman.view.JudgeNestedScrollView;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺首页，店铺 id 在 store_id 里：店铺头部；首页、全部商品、新品、动态四个标签；
 * 全部商品可按综合、销量、价格排序，可切换一列或两列；底部是店铺详情、热门分类和客服
 */
public class NewShopActivity extends BaseActivity {

    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.new_shop_tab)
    LinearLayout tab;
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.new_shop_all_good)
    View allGood;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newview_screen_zw)
    View zw;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /** 列表的种类：首页和新品在上面的列表，全部商品在下面的列表 */
    private static final int HOME_LIST = 0;
    /**
     * These values go to execute as the request type and come back as type in shopGoodsPost's
     * onSuccess. That is how one shared request fills the right adapter.
     */
    private static final int ALL_LIST = 1;

    private String storeId;
    /**
     * View id of the selected tab; select writes it and the upper refresh reads it. Before select
     * first runs it is 0, which matches no tab, so select only ends the refresh.
     */
    private int tabId;
    /** 全部商品的排序 */
    private String order = "multiple";
    /**
     * homeAdapter feeds the upper grid used by the home and new tabs; allAdapter feeds the lower
     * grid of the all-goods tab.
     */
    private ShopGoodsAdapter homeAdapter;
    private ShopGoodsAdapter allAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the lines below and every request callback use the
        // bound views.
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("store_id");
        // The three requests share the store id, and it must be set here before the executes at
        // the end of this method.
        shopInfoPost.store_id = shopGoodsPost.store_id = queryServiceInfo.store_id = storeId;
        homeAdapter = new ShopGoodsAdapter(this);
        mNewshopAllgoodOneRec.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is turned off on both grids, so the outer scroll view and the app bar
        // do the scrolling.
        mNewshopAllgoodOneRec.setNestedScrollingEnabled(false);
        mNewshopAllgoodOneRec.setAdapter(homeAdapter);
        allAdapter = new ShopGoodsAdapter(this);
        mNewshopAllgoodTwoGood.setLayoutManager(new GridLayoutManager(this, 2));
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(false);
        mNewshopAllgoodTwoGood.setAdapter(allAdapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The upper refresh reloads the header and reruns select with tabId, so it
                // refreshes whichever tab is showing.
                shopInfoPost.execute();
                select(tabId);
            }
        });
        smartRefreshLayoutNew.setEnableLoadMore(false);
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The second refresh layout only reloads all goods with the current sort.
                loadAll();
            }
        });
        shopInfoPost.execute(this, true);
        // Starts on the home tab, which sends the goods request with order "multiple".
        select(R.id.newshop_details_tab_home);
    }

    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Only code 0 updates the header; otherwise the toast is shown and the old header
            // stays.
            if (info.code == 0) {
                GlideLoader.getInstance().get(NewShopActivity.this, info.image, mShopTitleImage);
                GlideLoader.getInstance().get(NewShopActivity.this, info.logo, mShopTitleLogo, R.drawable.ic_avatar);
                mShopTitleShopname.setText(info.store_name);
                mShopTitleShoptype.setText(info.type);
                // The follower count is shown as the number followed by the text 人关注.
                collectionnumber.setText(info.collect + "人关注");
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The header request ends only the upper refresh; the goods request ends both.
            smartRefreshLayout.finishRefresh();
        }
    });

    public ShopGoodsPost shopGoodsPost = new ShopGoodsPost(new AsyCallBack<ShopGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopGoodsPost.Info info) throws Exception {
            // type is the list kind that was passed to execute: ALL_LIST goes to allAdapter, and
            // any other value goes to homeAdapter.
            ShopGoodsAdapter adapter = type == ALL_LIST ? allAdapter : homeAdapter;
            // The adapter's list is replaced as a whole, then notifyDataSetChanged redraws the
            // grid.
            adapter.list = info.list;
            adapter.notifyDataSetChanged();
            // The empty view follows whichever list came back last, overriding what select set.
            ll_empty.setVisibility(info.list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both layouts are finished because either one may have started this shared request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishRefresh();
        }
    });

    public QueryServiceInfo queryServiceInfo = new QueryServiceInfo(new AsyCallBack<QueryServiceInfo.Info>() {
        @Override
        public void onSuccess(String toast, int type, QueryServiceInfo.Info info) throws Exception {
            // Opens a private Rong IM conversation with the returned serviceId and an empty title.
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, info.serviceId, "");
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed lookup only shows a fixed "service busy" toast.
            ToastUtils.showShort("客服正忙，请稍后重试");
        }
    });

    /**
     * 切换标签：首页（综合）和新品（最新）用上面的列表，全部商品用下面带排序的列表，动态暂无内容
     */
    private void select(int id) {
        // tabId is saved first so that a later refresh repeats this tab.
        tabId = id;
        home.setSelected(id == R.id.newshop_details_tab_home);
        all.setSelected(id == R.id.newshop_details_tab_all);
        news.setSelected(id == R.id.newshop_details_tab_news);
        dynamic.setSelected(id == R.id.newshop_details_tab_dynamic);
        // Home and new share the upper grid. For example, the new tab gives top true, shows
        // details_layout, hides allGood and sends order "new".
        boolean top = id == R.id.newshop_details_tab_home || id == R.id.newshop_details_tab_news;
        details_layout.setVisibility(top ? View.VISIBLE : View.GONE);
        allGood.setVisibility(id == R.id.newshop_details_tab_all ? View.VISIBLE : View.GONE);
        // The empty view is forced visible only on the dynamic tab, which loads nothing. On the
        // other tabs it stays hidden until the goods response sets it.
        ll_empty.setVisibility(id == R.id.newshop_details_tab_dynamic ? View.VISIBLE : View.GONE);
        if (top) {
            shopGoodsPost.order = id == R.id.newshop_details_tab_news ? "new" : "multiple";
            shopGoodsPost.execute(this, false, HOME_LIST);
        } else if (id == R.id.newshop_details_tab_all) {
            loadAll();
        } else {
            // No request is sent on this branch, so the refresh is ended here to keep the
            // indicator from spinning.
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 按当前排序加载全部商品
     */
    private void loadAll() {
        // The highlights follow order: "multiple" and "volume" each light their own button, and
        // any value starting with "price" lights the price button.
        mNewshopAllgoodMultiple.setSelected(order.equals("multiple"));
        mNewshopAllgoodVolume.setSelected(order.equals("volume"));
        mNewshopAllgoodLayout.setSelected(order.startsWith("price"));
        ((TextView) priceImage.getChildAt(0)).setText(order.equals("price_desc") ? "↓" : order.equals("price_asc") ? "↑" : "");
        // order is copied just before execute because select also writes this shared field.
        shopGoodsPost.order = order;
        shopGoodsPost.execute(this, false, ALL_LIST);
    }

    /**
     * Each tab id goes through select, each sort button sets order and reloads, and the other ids
     * open screens or run actions.
     */
    @OnClick({R.id.newshop_detail_finish, R.id.newshop_detail_search, R.id.newshop_detail_more, R.id.newshop_detail_classfy, R.id.newshop_details_tab_home, R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic, R.id.newshop_allgood_multiple, R.id.newshop_allgood_volume, R.id.newshop_allgood_layout, R.id.newshop_detail_shop_bottom, R.id.newshop_detail_addcar, R.id.newshop_detail_shop_details, R.id.newshop_detail_shop_hotclassfy, R.id.newview_screen_one_from, R.id.newshop_detail_gotop, R.id.newshop_detail_shop_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(this, SearchResultActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_more:
                showMore();
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                // The toolbar category icon and the bottom hot-category entry open the same
                // category screen with the store id.
                startActivity(new Intent(this, ShopClassilyActivity.class).putExtra("integral_order_id", storeId));
                break;
            case R.id.newshop_details_tab_home:
            case R.id.newshop_details_tab_all:
            case R.id.newshop_details_tab_news:
            case R.id.newshop_details_tab_dynamic:
                select(view.getId());
                break;
            case R.id.newshop_allgood_multiple:
                order = "multiple";
                loadAll();
                break;
            case R.id.newshop_allgood_volume:
                order = "volume";
                loadAll();
                break;
            case R.id.newshop_allgood_layout:
                // 第一次按价格从低到高，再点一次反过来
                order = order.equals("price_asc") ? "price_desc" : "price_asc";
                // For example, from "multiple" or "volume" the first tap gives "price_asc", and
                // from "price_desc" the next tap goes back to "price_asc".
                loadAll();
                break;
            case R.id.newview_screen_one_from:
                // The toggle's selected state is the layout flag: selected means one column and
                // unselected means two. The first tap switches the grid from 2 spans to 1.
                form.setSelected(!form.isSelected());
                ((GridLayoutManager) mNewshopAllgoodTwoGood.getLayoutManager()).setSpanCount(form.isSelected() ? 1 : 2);
                // The adapter rebinds its rows after the span change.
                allAdapter.notifyDataSetChanged();
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                // Calls retainActivity with MainActivity, then posts MainItem(3) on the default
                // EventBus; goHome in the more menu does the same with 0.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_shop_kefu:
                // Returns early when notFastClick is false, so rapid taps do not send repeated
                // service lookups.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The service lookup runs only inside the login callback; 200 is passed through to
                // CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        queryServiceInfo.execute();
                    }
                }, 200);
                break;
            case R.id.newshop_detail_gotop:
                // Scrolls the inner view to the top and expands the app bar, so the header shows
                // again.
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
        }
    }

    /**
     * 更多菜单：消息、首页、搜索本店、帮助和反馈
     */
    private void showMore() {
        // The anonymous subclass supplies each menu action; message is left empty.
        new DetailsMoreDialog(this) {
            @Override
            public void goHome() {
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(0));
            }

            @Override
            public void search() {
                // Searches within this store, the same as the toolbar search button.
                startActivity(new Intent(NewShopActivity.this, SearchResultActivity.class).putExtra("store_id", storeId));
            }

            @Override
            public void message() {
                // 应用里没有消息页，登录后只刷新了消息数
            }

            @Override
            public void feedback() {
                // Feedback opens through startVerifyActivity, while the other entries use
                // startActivity.
                startVerifyActivity(FeedBackActivity.class);
            }

            @Override
            public void help() {
                startActivity(new Intent(NewShopActivity.this, HelpCenterActivity.class));
            }
        }.show();
    }
}
