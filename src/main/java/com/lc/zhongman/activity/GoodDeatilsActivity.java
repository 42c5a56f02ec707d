/*
 * Product page. onAsyLayoutInit puts the goods id from the "integral_order_id" extra on both the
 * collect and the details requests, then loads the details once into goods. The shop link, spec
 * dialog, group-buy dialog and share poster all need goods, and each does nothing until it
 * arrives. Adding to cart picks the logged-in or the not-logged-in request by whether a token is
 * stored. Going home or to the cart keeps MainActivity and posts a MainItem on EventBus to choose
 * what it shows.
 */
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
import com.lc.zhongman.conn.AddCarPost;
import com.lc.zhongman.conn.CollectGoodPost;
import com.lc.zhongman.conn.Conn;
import com.lc.zhongman.conn.GoodDetailsPost;
import com.lc.zhongman.dialog.CollageCollageBuyDialog;
import com.lc.zhongman.dialog.DetailsMoreDialog;
import com.lc.zhongman.dialog.DistributionShareDialog;
import com.lc.zhongman.dialog.GoodAttributeDialog;
import com.lc.zhongman.dialog.GoodSharePosterDialog;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.utils.ShareUtils;
import com.lc.zhongman.view.AsyActivityView;
import com.lc.zhongman.view.NoScrollViewPager;
import com.lc.zhongman.view.indicator.MagicIndicator;
import com.zcx.helper.http.AsyCallBack;

import cn.sharesdk.wechat.friends.Wechat;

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

    /**
     * The goods id is set in onAsyLayoutInit. The request only runs from the collect click, and
     * only when a token is stored.
     */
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

    /**
     * One success callback shared by both cart requests, so either path reports the server message
     * as a toast.
     */
    private AsyCallBack<Info> addCarCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    };

    /**
     * Two request objects. addCar picks one on each tap by checking the stored token at that
     * moment.
     */
    private AddCarPost addCarPost = new AddCarPost(addCarCallBack), addCarNoLogin = new AddCarPost.NoLogin(addCarCallBack);

    /** 规格、拼团和分享海报用到的商品信息 */
    private GoodDetailsPost.Info goods;

    /**
     * The success callback only stores the result; nothing on screen is filled from it in this
     * class.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
            goods = info;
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
        // The same id goes to both requests. The collect request must have it before any collect
        // tap.
        collectGoodPost.goods_id = getIntent().getStringExtra("integral_order_id");
        goodDetailsPost.goods_id = collectGoodPost.goods_id;
        goodDetailsPost.execute(this);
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
                // Both the animated area and the cart icon keep MainActivity and post MainItem(3)
                // to pick what it shows.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.normal_good_detail_collection:
                // An empty token means logged out. The user is sent to login, and the collect is
                // not retried afterwards.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    collectGoodPost.execute(this);
                }
                break;
            case R.id.good_details_other:
                showMore();
                break;
            case R.id.normal_good_detail_kefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.normal_good_detail_shop:
                // goods is null before the details load, so the tap is ignored until then.
                if (goods != null) {
                    startActivity(new Intent(this, NewShopActivity.class).putExtra("store_id", goods.store_id));
                }
                break;
            case R.id.new_goodcar_addcar:
                // Every buy-type button opens the same spec dialog; only the type constant
                // differs, and it decides which dialog callback fires.
                showAttribute(GoodAttributeDialog.TYPE_CAR);
                break;
            case R.id.new_goodcar_buynow:
            case R.id.new_gooddetails_buynow:
            case R.id.collage_singlebuy:
                showAttribute(GoodAttributeDialog.TYPE_BUY);
                break;
            case R.id.cut_cutnow:
                showAttribute(GoodAttributeDialog.TYPE_CUT);
                break;
            case R.id.collage_wantp:
                if (goods != null) {
                    // The anonymous dialog's confirm opens the group-buy detail with the goods id
                    // and the chosen number.
                    new CollageCollageBuyDialog(this, goods) {
                        @Override
                        public void confirm(int number) {
                            startActivity(new Intent(GoodDeatilsActivity.this, CollageDetailsActivity.class)
                                    .putExtra("goods_id", goods.goods_id).putExtra("number", number));
                        }
                    }.show();
                }
                break;
        }
    }

    /**
     * 规格弹窗；加入购物车（未登录时加入未登录的购物车），砍价去我的砍价。应用里还没有下单页，购买和抢购选好后到此为止
     */
    private void showAttribute(int type) {
        // Until the details arrive there is nothing to show specs for, so the tap is dropped.
        if (goods == null) {
            return;
        }
        new GoodAttributeDialog(this, goods, type) {
            @Override
            public void addCar(int number) {
                // The token is read at confirm time, so a user who logged in after opening the
                // page uses the logged-in request.
                AddCarPost post = TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()) ? addCarNoLogin : addCarPost;
                post.goods_id = goods.goods_id;
                // The spec sent is whatever the dialog's attr() returns when the user confirms.
                post.attr = attr();
                post.number = number;
                post.execute(GoodDeatilsActivity.this);
            }

            @Override
            public void buy(int number) {
            }

            @Override
            public void cut(int number) {
                // Opens CutPriceActivity with no extras; the chosen number is not passed on.
                startActivity(new Intent(GoodDeatilsActivity.this, CutPriceActivity.class));
            }

            @Override
            public void rush(int number) {
            }
        }.show();
    }

    /**
     * 更多菜单：消息、首页、搜索、分享、帮助和反馈
     */
    private void showMore() {
        // Menu callbacks are overridden here. The share entry has no callback, so it is wired by
        // view id below.
        DetailsMoreDialog more = new DetailsMoreDialog(this) {
            @Override
            public void goHome() {
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(0));
            }

            @Override
            public void search() {
                startActivity(new Intent(GoodDeatilsActivity.this, SearchResultActivity.class));
            }

            @Override
            public void message() {
                // 应用里没有消息页，登录后只刷新了消息数
            }

            @Override
            public void feedback() {
                startVerifyActivity(FeedBackActivity.class);
            }

            @Override
            public void help() {
                startActivity(new Intent(GoodDeatilsActivity.this, HelpCenterActivity.class));
            }
        };
        // The menu closes first, so the poster dialog opens on its own.
        more.findViewById(R.id.good_more_share).setOnClickListener(v -> {
            more.dismiss();
            showPoster();
        });
        more.show();
    }

    /**
     * 分享海报：保存图片后分享商品链接给微信好友；分销商分享带分销 id 的链接
     */
    private void showPoster() {
        if (goods == null) {
            return;
        }
        // Example: goods_id 15 gives Conn.GOODS_DETAIL_WEB + "goods_id=15", and a stored
        // distribution id 8 then adds "&distribution_id=8".
        String url = Conn.GOODS_DETAIL_WEB + "goods_id=" + goods.goods_id;
        String distributionId = BaseApplication.BasePreferences.readDistributionId();
        // LoginActivity saves "0" when the user has no distribution identity, so both an empty
        // value and "0" mean an ordinary user and get the plain poster.
        if (!TextUtils.isEmpty(distributionId) && !distributionId.equals("0")) {
            new DistributionShareDialog(this, goods.file, goods.title, goods.price, goods.sales, url + "&distribution_id=" + distributionId).show();
            return;
        }
        new GoodSharePosterDialog(this, goods.file, goods.title, goods.price, url) {
            @Override
            public void coShare() {
                // The plain poster shares the link without a distribution id to WeChat friends.
                ShareUtils.shareWeb(Wechat.NAME, goods.title, url, goods.file);
            }
        }.show();
    }
}
