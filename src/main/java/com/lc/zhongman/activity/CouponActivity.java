/*
 * Shows the coupon center with two tabs: coupons handed out free and coupons exchanged for points.
 * Each tab loads page by page through its own post object, whose page field records the page last
 * asked for. Refresh and tab switches load page 1, which replaces the list, while load-more asks
 * for the next page and appends it. Getting a free coupon or starting an exchange goes through the
 * login check first. An exchange shows a details dialog, and confirming it runs exchangePost,
 * whose reply is the first page of the points tab followed by a success dialog that offers an
 * invite link to share.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.Conn;
import com.lc.zhongman.conn.CouponCenterExchangePost;
import com.lc.zhongman.conn.CouponCenterGetPost;
import com.lc.zhongman.conn.CouponExchangeNowPost;
import com.lc.zhongman.conn.GetCouponPost;
import com.lc.zhongman.deleadapter.CouponCenterAdapter;
import com.lc.zhongman.dialog.ExchangeSuccessDialog;
import com.lc.zhongman.dialog.InteChangeGoodDialog;
import com.lc.zhongman.dialog.NormalShareDialog;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.recycler.item.CouponItem;
import com.lc.zhongman.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 领券中心：免费领的券和用积分兑换的券两栏，分页；兑换先看详情，确认后兑换并提示成功
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener, CouponCenterAdapter.OnCouponClick {

    private TextView tabGet;
    private TextView tabExchange;
    private SmartRefreshLayout smartRefreshLayout;
    /** 正在看积分兑换一栏 */
    private boolean exchangeTab;

    private CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            showPage(info.list, info.current_page, info.per_page, info.total);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both spinners once the request is over, whichever of the two gestures started
            // it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            showPage(info.list, info.current_page, info.per_page, info.total);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /** 兑换一张券，答复的是兑换后积分兑换的第一页 */
    private CouponCenterExchangePost exchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            // Resets the points tab counter to match the first page in this reply, so the next
            // load-more asks for page 2.
            couponCenterExchangePost.page = 1;
            showPage(info.list, info.current_page, info.per_page, info.total);
            new ExchangeSuccessDialog(context) {
                @Override
                public void share() {
                    // The shared link is the invitation URL with the stored token appended, so it
                    // is tied to the logged-in user.
                    new NormalShareDialog(context, Conn.INVITATION_NEWPEOPLE + BaseApplication.BasePreferences.getParamter(),
                            null, getString(R.string.exchange_share_title)).show();
                }
            }.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private CouponExchangeNowPost couponExchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponExchangeNowPost.Info info) throws Exception {
            CouponExchangeNowPost.Info.ExchangeDetails details = info.exchangeDetails;
            new InteChangeGoodDialog(context, details) {
                @Override
                public void onDuiHuan() {
                    // The exchange post is shared across exchanges, so the coupon id is set just
                    // before each execute.
                    exchangePost.coupon_id = details.coupon_id;
                    exchangePost.execute(context);
                }

                @Override
                public void onPic1() {
                    // Each picture opens the goods id at the same position; openGood ignores
                    // positions past the end of the list.
                    openGood(details.goods_ids, 0);
                }

                @Override
                public void onPic2() {
                    openGood(details.goods_ids, 1);
                }

                @Override
                public void onPic3() {
                    openGood(details.goods_ids, 2);
                }

                @Override
                public void onGetInte() {
                    startActivity(new Intent(context, IntegralTaskActivity.class));
                }

                @Override
                public void onLooKAllGood() {
                    startActivity(new Intent(context, SearchResultActivity.class).putExtra("coupon_id", details.coupon_id));
                }
            }.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private GetCouponPost getCouponPost = new GetCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Reloads page 1 of the active tab so the list shows the server's state after the
            // claim.
            load(1);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.coupon_center));
        tabGet = findViewById(R.id.coupon_tab_get);
        tabExchange = findViewById(R.id.coupon_tab_exchange);
        smartRefreshLayout = findViewById(R.id.coupon_refreshLayout);
        tabGet.setOnClickListener(this);
        tabExchange.setOnClickListener(this);
        initRecyclerview(findViewById(R.id.coupon_rec));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for one past the page last requested on the active tab. Example: after
                // pages 1 and 2 of the free tab its page is 2, so this loads 3.
                load(exchangeTab ? couponCenterExchangePost.page + 1 : couponCenterGetPost.page + 1);
            }
        });
        // Starts on the free tab, which also makes the first request.
        selectTab(false);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the exchange tab selects the free tab, and both reload page 1 even
        // when already selected.
        selectTab(v.getId() == R.id.coupon_tab_exchange);
    }

    private void selectTab(boolean exchange) {
        exchangeTab = exchange;
        // Both tabs go back to gray before the chosen one is recolored by ChangeUtils.
        tabGet.setTextColor(getResources().getColor(R.color.text_gray));
        tabExchange.setTextColor(getResources().getColor(R.color.text_gray));
        ChangeUtils.setTextColor(exchange ? tabExchange : tabGet);
        load(1);
    }

    /** 取当前一栏的第 page 页 */
    private void load(int page) {
        if (exchangeTab) {
            couponCenterExchangePost.page = page;
            couponCenterExchangePost.execute(context, page == 1);
        } else {
            couponCenterGetPost.page = page;
            couponCenterGetPost.execute(context, page == 1);
        }
    }

    /** 第一页换掉列表，后面的页接在末尾；还有下一页时才能上拉加载 */
    private void showPage(List<Item> list, int currentPage, int perPage, int total) {
        // A new block adapter is built for each page: page 1 clears the list first, and later
        // pages add another block at the end.
        CouponCenterAdapter adapter = new CouponCenterAdapter(context, list, this);
        if (currentPage == 1) {
            setList(adapter);
        } else {
            addList(adapter);
        }
        // Load-more stays on while the rows covered so far are fewer than the total. Example: 10
        // per page and 25 in total give 20 < 25 on page 2, so it stays on; on page 3 it is 30, so
        // it turns off.
        smartRefreshLayout.setEnableLoadMore(currentPage * perPage < total);
    }

    private void openGood(List<String> goodsIds, int index) {
        // There are three picture callbacks but the list may hold fewer ids, so taps past its end
        // do nothing.
        if (index < goodsIds.size()) {
            // The goods id is sent in the integral_order_id extra.
            startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsIds.get(index)));
        }
    }

    @Override
    public void onGet(CouponItem coupon) {
        // The coupon is claimed only once the login check calls back.
        LoginActivity.CheckLoginStartActivity(context, token -> {
            getCouponPost.coupon_id = coupon.coupon_id;
            getCouponPost.execute(context);
        });
    }

    @Override
    public void onExchange(CouponItem coupon) {
        LoginActivity.CheckLoginStartActivity(context, token -> {
            couponExchangeNowPost.coupon_id = coupon.coupon_id;
            couponExchangeNowPost.execute(context);
        });
    }
}
