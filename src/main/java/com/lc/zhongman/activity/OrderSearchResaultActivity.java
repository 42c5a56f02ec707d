/*
 * Lists orders matching the keyword and status passed in the intent, a page at a time. The shared
 * OrderSearchPost carries keyword, status and page. Its callback merges each page into orders and
 * stores the paging info in currentInfo, which load-more reads to decide whether another page
 * exists. An OrderItem event on the EventBus reruns the query from page 1, and the subscription
 * lasts until onDestroy.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.OrderSearchPost;
import com.lc.zhongman.eventbus.OrderItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单搜索结果：按 keyword 和 status 找到的订单，点一个看详情
 */
public class OrderSearchResaultActivity extends BaseActivity {

    @BindView(R.id.order_search_result_rec)
    RecyclerView recyclerView;
    @BindView(R.id.order_search_result_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list for the adapter. It is cleared only when page 1 arrives, so later pages append
     * to it.
     */
    private final List<OrderSearchPost.Order> orders = new ArrayList<>();
    /**
     * Paging info from the latest response. It is null until the first response, which keeps
     * load-more from requesting anything before then.
     */
    private OrderSearchPost.Info currentInfo;

    private OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderSearchPost.Info info) throws Exception {
            currentInfo = info;
            // Example: total 25 and per_page 10 at current_page 2 gives 25 > 20, so load-more
            // stays on. At page 3, 25 > 30 is false, so load-more turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // A page-1 result replaces the list. This is how both the first query and an
            // event-driven reload discard stale rows.
            if (info.current_page == 1) orders.clear();
            orders.addAll(info.list);
            recyclerView.getAdapter().notifyDataSetChanged();
            // Checked after merging, so the toast shows only when the whole list is empty, not
            // when a later page adds nothing.
            if (orders.isEmpty()) {
                ToastUtils.showShort(R.string.order_no_order);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the load-more footer always stops spinning.
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run first, because the fields used below stay null until views are bound.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.order_search_result));
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OrderAdapter());
        // Pull-to-refresh is off. Reloads come only from the initial query and from OrderItem
        // events.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 还有下一页时（total > current_page × per_page）才取
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // The page is set on the shared post before execute, so the request asks for
                    // the page after the last one received.
                    orderSearchPost.page = currentInfo.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    // Without this call the footer would keep spinning when no next page exists.
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        orderSearchPost.keyword = getIntent().getStringExtra("keyword");
        orderSearchPost.status = getIntent().getStringExtra("status");
        orderSearchPost.execute(this);
    }

    /** 订单有变化（在详情里取消、删除、收货）时重新查 */
    @Subscribe
    public void onEvent(OrderItem item) {
        // Resetting page to 1 makes onSuccess clear the list first, so the reload replaces the
        // rows rather than appending to them.
        orderSearchPost.page = 1;
        orderSearchPost.execute(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare anonymous holder is enough, because rows are looked up by id in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_search, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderSearchPost.Order order = orders.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.order_search_number)).setText(getString(R.string.order_number_is, order.order_attach_number));
            ((TextView) view.findViewById(R.id.order_search_status)).setText(order.status_name);
            ((TextView) view.findViewById(R.id.order_search_title)).setText(order.title);
            ((TextView) view.findViewById(R.id.order_search_price)).setText(getString(R.string.order_money_is, order.subtotal_price));
            // Passes order_attach_id to the details screen under the key "integral_order_id".
            view.setOnClickListener(v -> startActivity(new Intent(context, MyOrderDetailsActivity.class)
                    .putExtra("integral_order_id", order.order_attach_id)));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
