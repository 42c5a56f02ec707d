/*
 * Shows one order's details and lets the user act on it. onAsyLayoutInit copies the
 * "integral_order_id" extra into orderDetailsGet and runs it; the success callback fills the list
 * sections and sets the bottom function bar's type and callbacks from the returned info. The bar's
 * cancel, confirm and delete actions send their own requests, which reuse that same id and post an
 * OrderItem event. This activity also subscribes to OrderItem and reloads the details, so open
 * order screens refresh together. Contact events lead either to a customer-service chat through
 * queryInfoGet, whose store_id comes from the last details load, or to the dialer once CALL_PHONE
 * is granted.
 */
package com.lc.zhongman.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ConfirmTakeGet;
import com.lc.zhongman.conn.DeleteOrderGet;
import com.lc.zhongman.conn.NoPayCancelOrderGet;
import com.lc.zhongman.conn.OrderDetailsGet;
import com.lc.zhongman.conn.QueryServiceInfo;
import com.lc.zhongman.deleadapter.CollageLineView;
import com.lc.zhongman.deleadapter.CutLineView;
import com.lc.zhongman.deleadapter.OrderDetailShopView;
import com.lc.zhongman.deleadapter.OrderDetailsGoodView;
import com.lc.zhongman.deleadapter.OrderDetailsJfView;
import com.lc.zhongman.deleadapter.OrderDetailsMoneyView;
import com.lc.zhongman.deleadapter.OrderExpressView;
import com.lc.zhongman.deleadapter.OrderTitleFrightView;
import com.lc.zhongman.deleadapter.PrivateStoreView;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.entity.OrderDetailsInfo;
import com.lc.zhongman.eventbus.ContactItem;
import com.lc.zhongman.eventbus.OrderItem;
import com.lc.zhongman.recycler.item.OrderDetailsJfItem;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.utils.Utils;
import com.lc.zhongman.view.MyRecyclerview;
import com.lc.zhongman.view.OrderDetailFunctionBar;
import com.lc.zhongman.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailsActivity extends BaseActivity {

    /**
     * Set from each OrderDetailsJfItem event and read by callPhone to build the tel: URI.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound in onAsyLayoutInit, not here, so the @BindView fields stay null
        // until that callback has run.
        setContentViewAsy(R.layout.activity_city_express_orderdetails);
    }
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar) OrderDetailFunctionBar orderFunctionBar;

    /**
     * notFastClick drops rapid repeat taps. After the login check passes, the toast tells the user
     * to wait, and queryInfoGet then runs with the store_id copied in the details callback. If no
     * details with a shop item have loaded yet, that field has not been set by this class.
     */
    public void waitingForAccess() {
        if (Utils.notFastClick()) {
            LoginActivity.CheckLoginStartActivity(this, s -> {
                ToastUtils.showShort("等待客服接入");
                queryInfoGet.execute();
            }, 200);
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        setTitleName(TextUtils.isEmpty(title) ? getResources().getString(R.string.ddxq):title);
        // Registered here and unregistered in onDestroy, so the three event handlers below only
        // receive events while the screen exists.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Load-more is disabled because the details come back in a single response; onLoadMore
        // only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-to-refresh just repeats the details request; onEnd in its callback
                    // stops the refresh animation.
                    orderDetailsGet.execute();
            }
        });
        // The id must be set before the first execute. Cancel, delete, confirm, logistics and
        // invoice actions all reuse orderDetailsGet.order_attach_id rather than reading the intent
        // again.
        orderDetailsGet.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsGet.execute();
    }
    /**
     * 取消订单
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 reloads the details here. OrderItem is posted for any code, and this
            // activity's own OrderItem subscriber reloads the details as well.
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });
    /**
     * 删除订单
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The event is posted before finish so that subscribers still receive it when deletion
            // succeeds. When the code is not 0 the screen stays open and only the message is
            // shown.
            EventBus.getDefault().post(new OrderItem());
            if (info.code == 0) {
                finish();
            }
        }
    });

    /***
     * 确认收货
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // As with cancelling, a code of 0 triggers a direct reload, and the OrderItem posted
            // afterwards triggers another one through event().
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });
    /**
     * The most recent details response; it stays null until the first success. The invoice and
     * navigation callbacks read it when tapped, not at registration time.
     */
    private OrderDetailsInfo currentInfo;
    /**
     * 订单详情
     */
    public OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
            currentInfo = info;
            // A first goods line with status "2.2" overrides the order status for the bar.
            if (!info.goods.isEmpty() && info.goods.get(0).status.equals("2.2")) {
                orderFunctionBar.setType("2.2", info.type, "0",info.is_invoice);
            } else {
                orderFunctionBar.setType(info.status, info.type, "0",info.is_invoice);
            }
            if (info.orderTitleFrightItem != null) {
                // Each following section is added only when its item is non-null, so the order of
                // these checks is the order of the sections in the list.
                setList(new OrderTitleFrightView(context, info.orderTitleFrightItem, orderDetailsGet.order_attach_id));
            }
            if (info.privateStoreItem != null) {
                setList(new PrivateStoreView(context, info.privateStoreItem));
            }


            //拼单
            if (info.collageLineItem != null) {
                addList(new CollageLineView(context, info.collageLineItem));
            }
            // Status "0" is pending payment; for that status the cut-price line is skipped even
            // when cutLineItem exists.
            if (!info.status.equals("0")) {
                //待付款不显示砍价
                if (info.cutLineItem != null) {
                    addList(new CutLineView(context, info.cutLineItem));
                }
            }
            if ("2".equals("2") && info.infoOrderShopItem != null) {
                // Copied so that a later waitingForAccess call opens the chat for this order's
                // store.
                queryInfoGet.store_id = info.infoOrderShopItem.store_id;
                addList(new OrderDetailShopView(context, info.infoOrderShopItem));
            }
            if (info.goods.size() > 0) {
                addList(new OrderDetailsGoodView(context, info.goods,info.collageLineItem));
            }
            if (info.jfItem != null) {
                addList(new OrderDetailsJfView(context, info.jfItem, info));
            }
            if (info.moneyItem != null) {
                addList(new OrderDetailsMoneyView(context, info.moneyItem, info));
            }
            if (info.orderExpressItem != null) {
                addList(new OrderExpressView(context, info.orderExpressItem));
            }

            // The listener is replaced on every successful load. Each handler closes over that
            // load's info, so it acts on the newest response.
            orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
                @Override
                public void onEvaluate() {
                    if (info.infoOrderShopItem != null) {
                        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("shop", info.infoOrderShopItem).putExtra("good", (Serializable) info.goods));
                    }
                }

                @Override
                public void onPoorGoods() {
                }

                @Override
                public void onCancel() {
                    //待付款
                    if ("0".equals(info.status)) {
                        // Cancelling is only sent for unpaid orders; for any other status the tap
                        // does nothing.
                        noPayCancelOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        noPayCancelOrderGet.execute(context);
                    }
                }

                @Override
                public void onPay() {
                    // If moneyItem is null, an empty order_type is passed to the cashier screen
                    // instead of failing.
                    ShouYinActivity.StartActivity(context, "1", info.order_attach_number, "", info.subtotal_price, info.moneyItem == null ? "" : info.moneyItem.order_type
                            , "0", "2", orderDetailsGet.order_attach_id);
                }

                @Override
                public void onDelivery() {
                    // onDelivery and onTake both send the same confirm-receipt request for this
                    // order id.
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onTake() {
                    //确认收货
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onDelete() {
                    // Deleting is only allowed for statuses "-1", "3" and "4"; for other statuses
                    // the tap is ignored.
                    if ("-1".equals(info.status) || "3".equals(info.status) || "4".equals(info.status)) {
                        deleteOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        deleteOrderGet.execute(context);
                    }
                }

                @Override
                public void onLogistics() {
                    // Type "1" orders open OneCityOrderDetailsActivity with only the id. All other
                    // types open LogisticsDetailsActivity with the express fields and an empty
                    // shop_goods list.
                    if (info.type.equals("1")) {
                        context.startActivity(new Intent(context, OneCityOrderDetailsActivity.class).putExtra("order_attach_id", orderDetailsGet.order_attach_id));
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                                .putExtra("express_value", info.express_value)
                                .putExtra("express_number", info.express_number)
                                .putExtra("integral_order_id", orderDetailsGet.order_attach_id).putExtra("status", "order")
                                .putExtra("shop_goods", arrayList));
                    }
                }

                @Override
                public void onReplyInvoice() {

                }

                @Override
                public void onLookInvoice() {
                    // currentInfo is the same object as this callback's info, because it was
                    // assigned at the start of this onSuccess.
                    startActivity(new Intent(context,InvoiceDetailsActivity.class).
                            putExtra("order_attach_id",orderDetailsGet.order_attach_id)
                    .putExtra("status",currentInfo.status));
                }

                @Override
                public void onRefundDetails() {

                }

                @Override
                public void onRefund() {

                }

                @Override
                public void navigation() {
                    // The store's pickup coordinates, address and name from the last response are
                    // handed to the map screen.
                    StoreAMapActivity.launchActivity(context, currentInfo.take_lat, currentInfo.take_lng,
                            currentInfo.address_address, currentInfo.store_name);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed after each details request. This covers the initial load,
            // pull-to-refresh and event-driven reloads alike.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * POSTING runs on the thread that posted the event, which is the thread of the request
     * callback that called post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem item) {
        orderDetailsGet.execute(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderDetailsJfItem item) {
        // A non-empty phone is only a gate: it leads to the service chat through waitingForAccess.
        // The stored number is read later by callPhone.
        phone = item.phone;
        if (!TextUtil.isNull(phone)) {
            waitingForAccess();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem item) {
        // The request code 102 here must match @PermissionSuccess(requestCode = 102) on
        // callContactPhone, or the dial step is never reached.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
            PermissionGen.with(this)
                    .addRequestCode(102)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtils.showShort("暂无平台联系电话");
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /**
         * 危险权限处理代码
         *
         */
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    @PermissionSuccess(requestCode = 102)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public QueryServiceInfo queryInfoGet = new QueryServiceInfo(new AsyCallBack<QueryServiceInfo.Info>() {
        @Override
        public void onSuccess(String toast, int type, QueryServiceInfo.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            try{
                // Removes the "waiting" toast shown by waitingForAccess before the chat opens.
                ToastUtils.cancel();
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                // info.serviceId is used as the private conversation's target id.
                String targetId = info.serviceId;
                // info.serviceId becomes the target of a private conversation with an empty title.
                // If no activity can handle it, the catch below shows the exception message
                // instead.
                RongIM.getInstance().startConversation(context, conversationType,targetId, "");
            }catch (ActivityNotFoundException e){
                ToastUtils.showShort(e.getMessage());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Any failure of the service lookup shows a fixed busy message rather than the
            // server's toast.
            ToastUtils.showShort("客服正忙，请稍后重试");
        }
    });
}
