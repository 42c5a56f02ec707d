package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lc.zhongman.conn.CollectGoodPost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.view.AsyActivityView;
import com.lc.zhongman.view.NoScrollViewPager;
import com.lc.zhongman.view.indicator.MagicIndicator;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情，商品 id 在 integral_order_id 里
 */
public class GoodDeatilsActivity extends BaseActivity {

    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;

    private CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        collectGoodPost.goods_id = getIntent().getStringExtra("integral_order_id");
    }

    @OnClick({R.id.normal_good_detail_back, R.id.tv_title, R.id.normal_good_detail_anim, R.id.good_new_details_car, R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop, R.id.normal_good_detail_collection, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow, R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow, R.id.normal_good_detail_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                mNormalGoodDetailContent.setCurrentItem(0);
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.normal_good_detail_collection:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    collectGoodPost.execute(this);
                }
                break;
        }
    }
}
