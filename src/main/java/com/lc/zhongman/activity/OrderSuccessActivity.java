/*
 * Shows the result screen after a payment. It first checks the order's distribution status by
 * trade number, then loads a paged goods list under a header built from that result and the intent
 * extras. onAsyLayoutInit reads out_trade_no and pay_order_type and starts distributionBecome.
 * That request's success sets the two distribution flags and starts orderSuccessListPost, whose
 * type 0 reply builds the header and first page and whose later replies append pages. currentInfo
 * holds the latest page reply and drives both the load-more switch and the next page number.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.DistributionBecome;
import com.lc.zhongman.conn.GoodSearchListPost;
import com.lc.zhongman.conn.OrderSuccessListPost;
import com.lc.zhongman.deleadapter.TwoListGoodsView;
import com.lc.zhongman.entity.GoodListInfo;
import com.lc.zhongman.entity.IsBecomeModel;
import com.lc.zhongman.entity.Refresh;
import com.lc.zhongman.recycler.item.OrderSuccessTitleItem;
import com.lc.zhongman.recycler.view.OrderSuccessTitleView;
import com.lc.zhongman.view.AsyActivityView;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccessActivity extends BaseActivity {

    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public List<Item> list = new ArrayList<>();
    private OrderSuccessTitleView titleView;
    public GoodListInfo currentInfo;
    private TwoListGoodsView twoListGoodsView;
    /**
     * Only a reply with code 0 goes on to load the list; any other reply leaves the screen with no
     * header or goods.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int type, IsBecomeModel datas) throws Exception {
            super.onSuccess(toast, type, datas);
            if (datas.code==0){
                // The intent must carry goods_type, since equals is called on it. goods_type "0"
                // gives is_distribution "0" and any other value gives "1"; only "2" gives
                // is_distributor "1". Example: goods_type "2" sends is_distribution "1" and
                // is_distributor "1".
                orderSuccessListPost.is_distribution=getIntent().getStringExtra("goods_type").equals("0")?"0":"1";
                orderSuccessListPost.is_distributor=getIntent().getStringExtra("goods_type").equals("2")?"1":"0";
                // The distribution result is passed as the request data, and the type 0 branch of
                // the list callback casts it back to IsBecomeModel for the header.
                orderSuccessListPost.execute(datas);
            }
        }
    });
    private String out_trade_no;
    private String pay_order_type;

    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object data, GoodListInfo info) throws Exception {
            if (info.code == 0) {
                // Stored so onLoadMore can compute the next page and recheck whether more remain.
                // Example: total 25, per_page 10. After page 2, 25 > 20 keeps load-more on; after
                // page 3, 25 > 30 is false and turns it off.
                currentInfo = info;
                //说明还能加载更多
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                //有数据时才允许刷新
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    // First page: the header is built from the distribution result, the payment
                    // type, the trade number and the goods_type and money extras. It is added
                    // before the goods so it sits on top.
                    titleView=new OrderSuccessTitleView(((IsBecomeModel)data),pay_order_type,out_trade_no,context,new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"),getIntent().getStringExtra("money")));
                    addList(titleView);
                    // An empty first page shows the shared nothing view instead of a goods block,
                    // and no TwoListGoodsView is made in that case.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.no_search);
                        list.list.add(R.string.no_search_good);
                        list.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, list);
                    } else {
                        twoListGoodsView = new TwoListGoodsView(context, info.list);
                        addList(twoListGoodsView);
                    }
                } else {
                    // Later pages append to the goods block made on the first page and redraw that
                    // adapter before notifyDate updates the list.
                    twoListGoodsView.goods.addAll(info.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after each request ends, so both indicators close whether the reply succeeded
            // or not.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_success);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {
    }


    @OnClick({R.id.order_success_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_success_more:
                break;
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Pull-to-refresh stays off until a list reply reports a nonzero total.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests page current_page + 1 with type 1, so the reply goes to the append
                // branch. With no reply yet, or no pages left, the indicators are closed at once.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    orderSuccessListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads nothing; it only closes the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        out_trade_no=getIntent().getStringExtra("out_trade_no");
        pay_order_type=getIntent().getStringExtra("pay_order_type");
        // The trade number must be set on the request before execute, which starts the whole load
        // chain.
        distributionBecome.out_trade_no=out_trade_no;
        distributionBecome.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit so the bus drops this activity.
        EventBus.getDefault().unregister(this);
    }
}
