/*
 * Shows a shop's profile and offers ways to contact it. After asynchronous inflation, the store id
 * from the intent is put on both ShopInfoPost and QueryServiceInfo. ShopInfoPost then fills the
 * views and stores shopInfo, phone, shopQr and title, which the click handler reads later. The
 * lxmj row checks login and asks QueryServiceInfo for a service id to open a RongIM private chat.
 * The platform-phone row asks for CALL_PHONE through PermissionGen, which routes the result back
 * to the @PermissionSuccess method with the matching request code.
 */
package com.lc.zhongman.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.lc.zhongman.conn.QueryServiceInfo;
import com.lc.zhongman.conn.ShopInfoPost;
import com.lc.zhongman.dialog.ShopQrDialog;
import com.lc.zhongman.eventbus.RouteEvent;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // The chained assignment gives both requests the same store id, which queryInfoGet relies
        // on before any chat request.
        shopInfoPost.store_id = queryInfoGet.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);
    }

    /**
     * Null until the first successful info response; the address and zzxx clicks check for this.
     */
    public ShopInfoPost.Info shopInfo;
    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Non-zero codes leave all views and stored values unchanged. On success, the address,
            // kdsj and dpjj rows get their text through their second child, so each of those
            // layout rows must keep a TextView at index 1.
            if (info.code == 0) {
                shopInfo = info;
                GlideLoader.getInstance().get(ShopDetailsActivity.this, shopInfo.logo, mShopdetailIvLogo);
                // The store name also goes into title, which the QR dialog shows.
                mShopdetailTvShopName.setText(title = shopInfo.store_name);
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                shopQr = info.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });


    /**
     * One handler serves seven rows, and the clicked view's id picks the branch. The kdsj and dpjj
     * rows are bound but do nothing when clicked.
     */
    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_address, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj, R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_lxmj:
                // This row starts a customer-service chat; phone is only checked here to confirm
                // that shop info with a phone number has loaded.
                if (!TextUtil.isNull(phone)) {
                    waitingForAccess();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
            case R.id.shopdetail_rl_phone:
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    // Request code 103 matches callContactPhone below, which dials the number read
                    // from preferences once the permission is granted.
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(103)
                            .permissions("android.permission.CALL_PHONE")
                            .request();
                } else {
                    ToastUtils.showShort("暂无平台电话");
                    // return and break end the handler the same way here, since nothing follows
                    // the switch.
                    return;
                }
                break;
            case R.id.shopdetail_rl_shopqr:
                if (TextUtil.isNull(shopQr)) {
                    ToastUtils.showShort("暂无店铺二维码");
                    return;
                }
                // Passes title, which is "" until shop info has loaded.
                new ShopQrDialog(ShopDetailsActivity.this, shopQr, title).show();
                break;

            case R.id.shopdetail_rl_address:
                if (shopInfo == null) {
                    break;
                }
                // Posts the shop's latitude and longitude with type 0 on the default EventBus;
                // subscribers to RouteEvent handle it.
                EventBus.getDefault().post(new RouteEvent(0, shopInfo.lat, shopInfo.lng));
                break;
            case R.id.shopdetail_rl_kdsj:
                break;
            case R.id.shopdetail_rl_dpjj:
                break;
            case R.id.shopdetail_rl_zzxx:
                if (shopInfo == null) {
                    break;
                }
                // Passes the two file values from shop info as extras under their own names.
                startActivity(new Intent(this, ZhIdentificationActivity.class)
                        .putExtra("business_file", shopInfo.business_file)
                        .putExtra("licence_file", shopInfo.licence_file)
                );

                break;
        }
    }

    /**
     * Returns early on a fast repeat tap; otherwise it sends the service query from inside the
     * login callback.
     */
    public void waitingForAccess() {
        if (!Utils.notFastClick()) {
            return;
        }
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                ToastUtils.showShort("等待客服接入");
                // Uses the store id set in onAsyLayoutInit.
                queryInfoGet.execute();
            }
        }, 200);

    }

    public QueryServiceInfo queryInfoGet = new QueryServiceInfo(new AsyCallBack<QueryServiceInfo.Info>() {

        @Override
        public void onSuccess(String toast, int type, QueryServiceInfo.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            try {
                // Cancels the waiting toast shown just before the request.
                ToastUtils.cancel();
                Conversation.ConversationType chat = Conversation.ConversationType.PRIVATE;
                String chatId = info.serviceId;
                // Opens a private conversation with the returned service id and an empty title. If
                // no activity can handle it, the exception message is shown as a toast instead.
                RongIM.getInstance().startConversation(context, chat, chatId, "");

            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort(e.getMessage());
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure, shows a fixed busy message.
            ToastUtils.showShort("客服正忙，请稍后重试");
        }
    });

    /**
     * phone stays null until shop info loads, while shopQr and title start out empty.
     */
    public String phone, shopQr = "", title = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionGen, which calls the @PermissionSuccess method whose code
        // matches the request.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Dials the shop's phone from shop info when PermissionGen reports success for code 102.
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Runs after CALL_PHONE is granted for the request made by the platform-phone row.
     */
    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }

}
