/*
 * Shows tracking details for a shipment. The express number, express value, order id and type are
 * read from intent extras into ExpressPost, which is then executed. A 200 status rebuilds the list
 * as a header adapter followed by one view per top, middle or bottom item. Any other status shows
 * an empty-state view. Pull-to-refresh re-runs the same request, and a posted LogisticsBottomItem
 * event smoothly scrolls the list back to the top.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.ExpressPost;
import com.lc.zhongman.deleadapter.LogisticsBottomView;
import com.lc.zhongman.deleadapter.LogisticsDetailsAdapter;
import com.lc.zhongman.deleadapter.LogisticsMiddleView;
import com.lc.zhongman.deleadapter.LogisticsTopView;
import com.lc.zhongman.entity.LogisticsDetailInfo;
import com.lc.zhongman.recycler.item.LogisticsBottomItem;
import com.lc.zhongman.recycler.item.LogisticsMiddleItem;
import com.lc.zhongman.recycler.item.LogisticsTopItem;
import com.lc.zhongman.view.AsyActivityView;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public LogisticsDetailsAdapter adapter;

    /**
     * The callback reads expressPost.type while building the header adapter. That is the value set
     * from the "status" extra before execute.
     */
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            if (info.status == 200){
                // setList is called before the loop, so each refresh starts a new list and the
                // item views are appended after it.
                setList(new LogisticsDetailsAdapter(LogisticsDetailsActivity.this.context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    // Items are matched by runtime type, and items of any other type are skipped.
                    // For example, [Top, Middle, Middle, Bottom] appends one top view, two middle
                    // views and one bottom view in that order.
                    if (info.list.get(i) instanceof LogisticsTopItem){
                        addList(new LogisticsTopView(LogisticsDetailsActivity.this.context, (LogisticsTopItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof LogisticsMiddleItem){
                        addList(new LogisticsMiddleView(LogisticsDetailsActivity.this.context, (LogisticsMiddleItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof LogisticsBottomItem){
                        addList(new LogisticsBottomView(LogisticsDetailsActivity.this.context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            }else {
                // Empty state: comeType "1" with an image and a string resource, passed together
                // with ExpressPost.class to AsyActivityView.nothing.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(LogisticsDetailsActivity.this.context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0, 0);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        EventBus.getDefault().register(this);
        // The EventBus registration here is paired with unregister in onDestroy.
        initRecyclerview(recyclerview);
        // Load-more is disabled, and the listener's onLoadMore only closes the indicators.
        // Refreshing is the only gesture that reloads data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }
        });
        // The order id comes from the "integral_order_id" extra and the type from the "status"
        // extra. A missing extra leaves that field null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * With POSTING mode the handler runs on whichever thread posts the event. The event's contents
     * are ignored, and receiving it only scrolls to position 0.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem event) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
