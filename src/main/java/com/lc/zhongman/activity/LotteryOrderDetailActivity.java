package com.lc.zhongman.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 抽奖订单详情：状态、配送和地址、奖品、订单号和时间
 */
public class LotteryOrderDetailActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery_order_detail);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.ddxq));
    }
}
