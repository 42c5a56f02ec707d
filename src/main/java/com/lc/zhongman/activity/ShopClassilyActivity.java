/*
 * Shows a shop's goods categories in a pull-to-refresh list. After asynchronous inflation, the
 * views are bound, the recycler is set up, load-more is turned off, and ShopClassfyPost is sent
 * with the store id taken from the intent. Each response turns its items into adapter views
 * according to item type. Pull-to-refresh resends the same request, and the callback's onEnd
 * closes the refresh indicators.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.ShopClassfyPost;
import com.lc.zhongman.deleadapter.ShopAllGoodView;
import com.lc.zhongman.deleadapter.ShopClassfyOneView;
import com.lc.zhongman.deleadapter.ShopClassfySingleView;
import com.lc.zhongman.deleadapter.ShopClassfyTwoView;
import com.lc.zhongman.entity.ShopClassfyInfo;
import com.lc.zhongman.recycler.item.ShopAllGoodItem;
import com.lc.zhongman.recycler.item.ShopClassfyOneItem;
import com.lc.zhongman.recycler.item.ShopClassfySingleItem;
import com.lc.zhongman.recycler.item.ShopClassfyTwoItem;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {

    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.good_classfy));
        initRecyclerview(recyclerView);
        // Load-more is disabled; if onLoadMore below is ever fired, it only closes both
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reuses the field request, so the store_id set on first load carries over to
                // every refresh.
                shopClassfyPost.execute();
            }
        });
        // The store id arrives under the extra key "integral_order_id", not "store_id"; callers
        // must use that key, or store_id stays null.
        shopClassfyPost.store_id = getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this, true);
    }

    /**
     * Responses with a non-zero code leave the list unchanged.
     */
    public ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo info) throws Exception {
            if (info.code == 0) {
                // Dispatches on each item's runtime type, and only ShopAllGoodItem goes through
                // setList; the other types use addList. For a list [ShopAllGoodItem,
                // ShopClassfyOneItem, ShopClassfyTwoItem], the calls are setList(ShopAllGoodView),
                // addList(ShopClassfyOneView), addList(ShopClassfyTwoView).
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof ShopAllGoodItem) {
                        setList(new ShopAllGoodView(ShopClassilyActivity.this, ((ShopAllGoodItem) info.list.get(i))));
                    } else if (info.list.get(i) instanceof ShopClassfyOneItem) {
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this, ((ShopClassfyOneItem) info.list.get(i))));
                    } else if (info.list.get(i) instanceof ShopClassfyTwoItem) {
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this, ((ShopClassfyTwoItem) info.list.get(i))));
                    } else {
                        // Any item that is none of the three types above is cast to
                        // ShopClassfySingleItem, so an item of some other class would throw
                        // ClassCastException here.
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this, ((ShopClassfySingleItem) info.list.get(i))));
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators so the refresh spinner does not stay open once the request is
            // done.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
