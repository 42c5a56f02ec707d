/*
 * Shows goods search results in a two-column grid, driven by one ShopGoodsPost whose keyword,
 * store_id, coupon_id and order fields form the query. Keyboard search, pull-to-refresh, the sort
 * tabs and filter confirm all end in search(), which reruns that post. Its callback replaces the
 * whole goods list and the store list shown in the filter drawer. picked holds the drawer's
 * pending store choice and reaches store_id only on confirm, so picking or resetting alone changes
 * no results.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ShopGoodsPost;
import com.lc.zhongman.deleadapter.ShopGoodsAdapter;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.view.BezierAnim;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果：关键词在 keyword 里，只搜一家店铺时店铺 id 在 store_id 里，
 * 只列一张券的适用商品时券 id 在 coupon_id 里；
 * 可按综合、销量、价格排序；右侧筛选按店铺过滤，重置清掉所选，确定后重新搜索
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;

    /**
     * Created in onAsyLayoutInit. The callback replaces its list on each successful response.
     */
    private ShopGoodsAdapter adapter;
    /** 筛选里列出的店铺，和其中选中的店铺 id */
    private List<ShopGoodsPost.Store> stores = new ArrayList<>();
    /**
     * The pending store id in the drawer; null means no store is selected. It starts as the
     * intent's store_id, so that store shows as selected in the drawer.
     */
    private String picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The chained assignment gives the query and the pending pick the same starting store.
        shopGoodsPost.store_id = picked = getIntent().getStringExtra("store_id");
        shopGoodsPost.keyword = getIntent().getStringExtra("keyword");
        shopGoodsPost.coupon_id = getIntent().getStringExtra("coupon_id");
        mTitleKeyword.setText(shopGoodsPost.keyword);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the editor's default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The keyword is read from the field only when the search key is pressed. Typing
                // alone does not change the query.
                shopGoodsPost.keyword = v.getText().toString().trim();
                search();
                return true;
            }
        });
        adapter = new ShopGoodsAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(new StoreAdapter());
        // Load-more is off because each response replaces the whole list; there is no paging here.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reruns the current query unchanged. onEnd then finishes the refresh indicator.
                search();
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button opens no screen itself. It calls retainActivity with
                // MainActivity and posts MainItem(3) on the EventBus for a subscriber to act on.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(3));
            }
        });
        // Selecting the default sort also runs the first search, so no separate initial call is
        // needed.
        sort("multiple");
    }

    public ShopGoodsPost shopGoodsPost = new ShopGoodsPost(new AsyCallBack<ShopGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopGoodsPost.Info info) throws Exception {
            adapter.list = info.list;
            adapter.notifyDataSetChanged();
            // The drawer's store list is replaced, but picked is kept. A row shows as selected
            // only if its store_id equals picked.
            stores = info.stores;
            rightRecyclerView.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh indicator whatever the outcome of the request.
            smartRefreshLayout.finishRefresh();
        }
    });

    private void search() {
        shopGoodsPost.execute(this, false);
    }

    /**
     * 换一种排序并重新搜索，选中的排序标签变色
     */
    private void sort(String order) {
        shopGoodsPost.order = order;
        multiple.setSelected(order.equals("multiple"));
        volume.setSelected(order.equals("volume"));
        // Both price orders start with "price", so the price tab stays selected in either
        // direction.
        price.setSelected(order.startsWith("price"));
        ((TextView) priceImage.getChildAt(0)).setText(order.equals("price_desc") ? "↓" : order.equals("price_asc") ? "↑" : "");
        search();
    }

    @OnClick({R.id.search_resault_right_reset, R.id.search_resault_right_confirm, R.id.search_resault_tab_multiple, R.id.search_resault_tab_volume, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_right_reset:
                // Clears only the pending pick and redraws the rows. store_id keeps filtering
                // until confirm is pressed.
                picked = null;
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                // Copies the pick, null meaning every store, into the query before closing the
                // drawer and searching.
                shopGoodsPost.store_id = picked;
                drawerLayout.closeDrawer(GravityCompat.END);
                search();
                break;
            case R.id.search_resault_tab_multiple:
                sort("multiple");
                break;
            case R.id.search_resault_tab_volume:
                sort("volume");
                break;
            case R.id.search_resault_tab_price_layout:
                // 第一次按价格从低到高，再点一次反过来
                sort(shopGoodsPost.order.equals("price_asc") ? "price_desc" : "price_asc");
                break;
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * 筛选里的店铺：点一家选中，再点取消
     */
    private class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_store, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ShopGoodsPost.Store store = stores.get(position);
            holder.name.setText(store.title);
            // equals is called on store.store_id. When picked is null the result is false, so no
            // row shows as selected.
            holder.name.setSelected(store.store_id.equals(picked));
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected store clears the pick, and tapping another replaces it,
                    // so at most one store is picked.
                    picked = store.store_id.equals(picked) ? null : store.store_id;
                    // Redraws every row, so the previously picked row loses its selected state
                    // too.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stores.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView name;

            Holder(View itemView) {
                super(itemView);
                // The row layout's root is the TextView itself, so the item view is cast directly.
                name = (TextView) itemView;
            }
        }
    }
}
