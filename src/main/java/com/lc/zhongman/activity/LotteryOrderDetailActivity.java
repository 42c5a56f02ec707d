/*
 * Shows one lottery prize order, picked by the "order_id" extra, and lets the user act on it. A
 * single info request fills every view on success. Its callback also rebinds the copy button and
 * the function bar, so both act on the freshly loaded order. The bar's action either picks an
 * address and sends it, or sends a confirm-receipt request. Both share the changed callback, which
 * shows the server message and reloads the details when code is 0.
 */
package com.lc.zhongman.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.LotteryConfirmTakePost;
import com.lc.zhongman.conn.LotteryOrderInfoPost;
import com.lc.zhongman.conn.LotteryOrderPost;
import com.lc.zhongman.conn.LotterySetAddressPost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 抽奖订单详情：状态、配送和地址、奖品、订单号和时间；没填地址的去选一个，待收货的确认收货
 */
public class LotteryOrderDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onAsyLayoutInit binds these views before the first request is sent, so
     * the callbacks below can use them.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    LotteryFunctionBar functionBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_phone)
    TextView tvTel;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    private LotteryOrderInfoPost lotteryOrderInfoPost = new LotteryOrderInfoPost(new AsyCallBack<LotteryOrderPost.Order>() {
        @Override
        public void onSuccess(String toast, int type, LotteryOrderPost.Order order) throws Exception {
            tvStatus.setText(order.status_name);
            // The delivery block is hidden while express_number is empty, so an order with no
            // tracking number shows no courier line.
            llPsxx.setVisibility(order.express_number.isEmpty() ? View.GONE : View.VISIBLE);
            // Company and number are each formatted through a string resource and joined with two
            // spaces.
            tvLocation.setText(getString(R.string.order_express_company, order.express_name) + "  "
                    + getString(R.string.order_express_number, order.express_number));
            // A null address hides the address block, and the if below skips the text updates that
            // would read its fields.
            llDz.setVisibility(order.address == null ? View.GONE : View.VISIBLE);
            if (order.address != null) {
                tvTel.setText(order.address.name + "  " + order.address.phone);
                // The address parts are concatenated with no separator, in province, city, area,
                // street, detail order.
                tvAddress.setText(order.address.province + order.address.city
                        + order.address.area + order.address.street + order.address.address);
            }
            GlideLoader.getInstance().get(context, order.file, ivGood);
            tvTitle.setText(order.prize_title);
            tvAttr.setText(order.attr);
            tvNum.setText(getString(R.string.lottery_number, order.number));
            tvOrderNo.setText(getString(R.string.order_number_is, order.order_number));
            tvTime.setText(getString(R.string.order_create_time, order.create_time));
            // The listener is rebound on each load, so the copied text is always the latest
            // order_number; the clip label is null.
            tvCopy.setOnClickListener(v -> {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, order.order_number));
                ToastUtils.showShort(R.string.order_copied);
            });
            // The status sets the bar's look, and the one click listener branches on it. Status
            // "0" opens the address picker with false as its flag; any other status sends confirm
            // receipt for this order.
            functionBar.setType(order.status, v -> {
                if ("0".equals(order.status)) {
                    AddressActivity.StartActivity(context, false, address -> {
                        // The chosen address id is set right before execute; the order id was
                        // already set in onAsyLayoutInit.
                        lotterySetAddressPost.member_address_id = address.member_address_id;
                        lotterySetAddressPost.execute(context);
                    });
                } else {
                    lotteryConfirmTakePost.execute(context);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh animation once the info request ends, whether it came from
            // a pull or from the first load.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * 填地址、确认收货之后提示，成功了重新取详情
     */
    private final AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 reloads the details; otherwise the toast is the only feedback and the
            // page keeps its old data.
            if (info.code == 0) {
                lotteryOrderInfoPost.execute(context);
            }
        }
    };
    /**
     * This field is declared after changed because field initializers run in order; the reverse
     * order would pass null here. Both action requests use the same callback, so they report and
     * reload the same way.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(changed);
    private LotteryConfirmTakePost lotteryConfirmTakePost = new LotteryConfirmTakePost(changed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery_order_detail);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.ddxq));
        // The details are a single record, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reruns the same info request, calling execute with false rather than with
                // the context.
                lotteryOrderInfoPost.execute(false);
            }
        });
        // One chained assignment gives all three requests the same order id. It must be set before
        // the first execute below and before any bar action.
        lotteryOrderInfoPost.activity_order_id = lotterySetAddressPost.activity_order_id
                = lotteryConfirmTakePost.activity_order_id = getIntent().getStringExtra("order_id");
        lotteryOrderInfoPost.execute(context);
    }
}
