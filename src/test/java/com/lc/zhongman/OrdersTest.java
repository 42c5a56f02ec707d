/*
 * Robolectric tests that drive the order screens end to end against the in-memory backend
 * inherited from AppTestCase. They cover order details and its status-dependent action bar,
 * refunds, the cashier, order search with history and paging, the logistics screens, the
 * payment-success page, customer service and the store map. Each test seeds or edits
 * backend.store, opens a screen with start, and acts on it through helpers that click and then
 * settle. It then follows the started activity with follow and checks both the screen and the JSON
 * the backend now holds. Most tests begin with login so that backend requests carry a session the
 * backend store knows.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.zhongman.activity.NewShopActivity;
import com.lc.zhongman.activity.DistSuccessActivity;
import com.lc.zhongman.activity.*;
import com.lc.zhongman.deleadapter.*;
import com.lc.zhongman.entity.RefundItemData;
import com.lc.zhongman.eventbus.RouteEvent;
import com.lc.zhongman.recycler.view.OrderSuccessTitleView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Gets backend, start, follow, settle, drag and lastToast from AppTestCase. Apart from login, the
 * private helpers only read views or the store.
 */
public class OrdersTest extends AppTestCase {

    /**
     * Registers token-1 as a session of user "1" in the backend store and saves the same token in
     * preferences, so the token the app sends matches a session the store holds.
     */
    private void login() throws Exception {
        backend.store.getJSONObject("sessions").put("token-1", "1");
        BaseApplication.BasePreferences.saveToken("token-1");
    }

    /**
     * Looks the order up by order_attach_id in the live store, so it reflects what the app has
     * changed. It returns null once the order is deleted, which the cancel-and-delete steps rely
     * on.
     */
    private JSONObject order(String id) throws Exception {
        return Backend.find(backend.store.getJSONArray("orders"), "order_attach_id", id);
    }

    /**
     * The details screen takes the order id under the integral_order_id extra.
     */
    private static MyOrderDetailsActivity details(String id) {
        return start(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", id));
    }

    /** The classes of the blocks in the screen's list, in order. */
    private static List<Class<?>> blocks(Activity activity, int list) {
        // The list is driven by a vlayout DelegateAdapter, so each section is its own sub-adapter.
        // Comparing their classes by index checks which sections a screen built and in which
        // order, however many rows each one has.
        DelegateAdapter adapter = (DelegateAdapter) ((RecyclerView) activity.findViewById(list)).getAdapter();
        List<Class<?>> blocks = new ArrayList<>();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) blocks.add(adapter.findAdapterByIndex(i).getClass());
        return blocks;
    }

    /**
     * Collects the labels of the visible children of the order bar in child order, so hidden
     * buttons drop out. Every child is cast to TextView.
     */
    private static List<String> shownButtons(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.city_express_order_orderbar);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    /**
     * Settling after the click lets the click's work finish before a test reads toasts, the store
     * or started activities.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first row of the list that holds a view with this id. */
    private static View row(RecyclerView list, int id) {
        // Only rows currently attached to the list are searched, so a row off screen is not found
        // and tests scroll to it and settle first. Returns null when no attached row holds the id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void orderDetailsShowsItsSectionsAndActsByStatus() throws Exception {
        login();
        MyOrderDetailsActivity shipped = details("2");
        // The shipped order offers tracking and confirm receipt. Tracking hands the order's
        // express value and number to the logistics screen.
        assertEquals(Arrays.asList("查看物流", "确认收货"), shownButtons(shipped));
        click(shipped, R.id.bar_logistics);
        Intent track = shadowOf(shipped).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("shunfeng", track.getStringExtra("express_value"));
        assertEquals("SF1001", track.getStringExtra("express_number"));
        // Confirming receipt moves the stored status to "3" and redraws the bar on the same open
        // screen, which then offers delete, tracking and review.
        click(shipped, R.id.bar_take);
        assertEquals("确认收货成功", lastToast());
        assertEquals("3", order("2").getString("status"));
        assertEquals(Arrays.asList("删除订单", "查看物流", "评价"), shownButtons(shipped));
        // Emptying the goods lines and reopening gives the same bar, so the buttons follow the
        // order status and not its goods.
        order("2").put("goods", new JSONArray());
        assertEquals(Arrays.asList("删除订单", "查看物流", "评价"), shownButtons(details("2")));

        // The pick-up order's sections add a store block and a cut line ahead of the shop block.
        // Navigation opens the map with the store's name and latitude, and the shop title opens
        // the store with store_id "1".
        MyOrderDetailsActivity pickup = details("3");
        assertEquals(Arrays.asList(PrivateStoreView.class, CutLineView.class, OrderDetailShopView.class, OrderDetailsGoodView.class,
                OrderDetailsJfView.class, OrderDetailsMoneyView.class, OrderExpressView.class), blocks(pickup, R.id.city_express_order_resualt_rec));
        click(pickup, R.id.bar_navigation);
        StoreAMapActivity map = follow(pickup, StoreAMapActivity.class);
        assertEquals("众满生鲜旗舰店", text(map.getWindow().getDecorView(), R.id.map_shop_name_tv));
        assertEquals(30.2741, map.getIntent().getDoubleExtra("lat", 0), 1e-9);
        row(pickup.findViewById(R.id.city_express_order_resualt_rec), R.id.order_shop_title).performClick();
        assertEquals("1", follow(pickup, NewShopActivity.class).getIntent().getStringExtra("store_id"));

        // The unpaid order starts with a freight title block instead of the store blocks.
        MyOrderDetailsActivity unpaid = details("1");
        assertEquals(Arrays.asList(OrderTitleFrightView.class, OrderDetailShopView.class, OrderDetailsGoodView.class,
                OrderDetailsJfView.class, OrderDetailsMoneyView.class, OrderExpressView.class), blocks(unpaid, R.id.city_express_order_resualt_rec));
        RecyclerView sections = unpaid.findViewById(R.id.city_express_order_resualt_rec);
        // The money block is the last section and may not be attached yet, so the list is scrolled
        // to its end and settled before row() can find it.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        settle();
        assertEquals("实付款：¥161.60", text(row(sections, R.id.order_money_total), R.id.order_money_total));
        assertEquals(Arrays.asList("取消订单", "去付款"), shownButtons(unpaid));
        click(unpaid, R.id.bar_pay);
        assertEquals("ZM20240301001", follow(unpaid, ShouYinActivity.class).getIntent().getStringExtra("out_trade_no"));

        // Cancelling on the same details screen sets the stored status to "-1" and leaves only
        // delete. Deleting then finishes the screen and removes the order from the store.
        click(unpaid, R.id.bar_cancel);
        assertEquals("取消成功", lastToast());
        assertEquals("-1", order("1").getString("status"));
        assertEquals(Arrays.asList("删除订单"), shownButtons(unpaid));
        click(unpaid, R.id.bar_delete);
        assertTrue(unpaid.isFinishing());
        assertNull(order("1"));
    }

    @Test
    public void refundTypeMarksTheChosenService() throws Exception {
        login();
        MyOrderDetailsActivity shipped = details("2");
        // The refund control is found in whichever goods row holds it and is clicked on its own
        // view, not on the row.
        row(shipped.findViewById(R.id.city_express_order_resualt_rec), R.id.order_good_refund).findViewById(R.id.order_good_refund).performClick();
        RefundTypeActivity type = follow(shipped, RefundTypeActivity.class);
        assertEquals("纯棉短袖T恤 男款", text(type.getWindow().getDecorView(), R.id.refund_type_goodtitle));
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_tk).getVisibility());
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_th).getVisibility());

        // Both choices are taken from the same type screen, which stays usable after starting the
        // first refund screen. The tk choice gives type "1" with only isSend set, and the th
        // choice gives type "2" with isSend and isGet.
        click(type, R.id.refund_type_tk);
        RefundItemData only = (RefundItemData) follow(type, RefundActivity.class).getIntent().getSerializableExtra("refundItem");
        assertEquals("1", only.type);
        assertTrue(only.isSend && !only.isGet);
        click(type, R.id.refund_type_th);
        RefundItemData back = (RefundItemData) follow(type, RefundActivity.class).getIntent().getSerializableExtra("refundItem");
        assertEquals("2", back.type);
        assertTrue(back.isSend && back.isGet);
    }

    @Test
    public void cashierAnswersUnpaidUntilTheBillingServicePays() throws Exception {
        login();
        MyOrderDetailsActivity unpaid = details("1");
        click(unpaid, R.id.bar_pay);
        ShouYinActivity cashier = follow(unpaid, ShouYinActivity.class);
        assertEquals("订单编号：ZM20240301001", text(cashier.getWindow().getDecorView(), R.id.shouyin_number));
        assertEquals("¥161.60", text(cashier.getWindow().getDecorView(), R.id.shouyin_money));
        // With the billing flag unset, pay only toasts: no activity starts and the cashier stays
        // open.
        click(cashier, R.id.shouyin_pay);
        assertEquals("未支付", lastToast());
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertFalse(cashier.isFinishing());

        // Billing keeps its paid flag in a private static field. It is set through reflection for
        // one pay click and reset in finally, so later tests see the unpaid default even if the
        // click throws.
        java.lang.reflect.Field paid = billing.Billing.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            click(cashier, R.id.shouyin_pay);
        } finally {
            paid.set(null, false);
        }
        // Once paid, the cashier opens the success screen with the trade number, pay_order_type
        // "2", goods_type "0" and the amount as text, then finishes.
        Intent success = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(Arrays.asList("ZM20240301001", "2", "0", "161.60"), Arrays.asList(success.getStringExtra("out_trade_no"),
                success.getStringExtra("pay_order_type"), success.getStringExtra("goods_type"), success.getStringExtra("money")));
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void returnAndRefundTakesAReasonAndACompanyThenShowsOnTheOrder() throws Exception {
        login();
        MyOrderDetailsActivity shipped = details("2");
        RecyclerView sections = shipped.findViewById(R.id.city_express_order_resualt_rec);
        row(sections, R.id.order_good_refund).findViewById(R.id.order_good_refund).performClick();
        RefundTypeActivity type = follow(shipped, RefundTypeActivity.class);
        click(type, R.id.refund_type_th);
        RefundActivity refund = follow(type, RefundActivity.class);
        View screen = refund.getWindow().getDecorView();
        assertEquals("纯棉短袖T恤 男款", text(screen, R.id.refund_good_title));
        assertEquals("退货退款", text(screen, R.id.refund_type));

        // Submit checks the reason before the return company. With neither filled it asks for the
        // reason, and with only the reason it asks for the company.
        click(refund, R.id.refund_submit);
        assertEquals("请填写退款原因", lastToast());
        ((EditText) refund.findViewById(R.id.refund_reason)).setText("尺码不合适");
        click(refund, R.id.refund_submit);
        assertEquals("请选择退货的快递公司", lastToast());
        // Picking the first company row returns its name to the refund screen's company field.
        click(refund, R.id.refund_company);
        LogisticsCompanyActivity companies = follow(refund, LogisticsCompanyActivity.class);
        row(companies.findViewById(R.id.logistics_rec), R.id.logistics_company_name).performClick();
        assertEquals("德邦快递", text(screen, R.id.refund_company));
        // A successful submit finishes both the refund and the type screen and stores status "2.2"
        // and the chosen express value on the first goods line. The still-open details list then
        // relabels that row's refund control.
        click(refund, R.id.refund_submit);
        assertEquals("申请成功", lastToast());
        assertTrue(refund.isFinishing() && type.isFinishing());
        JSONObject line = order("2").getJSONArray("goods").getJSONObject(0);
        assertEquals("2.2", line.getString("status"));
        assertEquals("debangwuliu", line.getJSONObject("refund").getString("express_value"));
        assertEquals("售后中", text(row(sections, R.id.order_good_refund), R.id.order_good_refund));
    }

    @Test
    public void pickUpOrderNotYetCollectedOffersRefundOnly() throws Exception {
        login();
        MyOrderDetailsActivity pickup = details("3");
        RecyclerView sections = pickup.findViewById(R.id.city_express_order_resualt_rec);
        assertEquals("待自提", text(row(sections, R.id.order_title_status), R.id.order_title_status));
        // Before collection the pick-up order offers navigation and confirm receipt.
        assertEquals(Arrays.asList("导航到店", "确认收货"), shownButtons(pickup));
        row(sections, R.id.order_good_refund).findViewById(R.id.order_good_refund).performClick();
        RefundTypeActivity type = follow(pickup, RefundTypeActivity.class);
        // The th choice is hidden for this order, so only the tk refund remains. That refund
        // screen hides the company field and stores refund type "1" without asking for one.
        assertEquals(View.GONE, type.findViewById(R.id.refund_type_th).getVisibility());
        assertEquals("未收到货（包含未签收）", text(type.getWindow().getDecorView(), R.id.tv_msg));
        click(type, R.id.refund_type_tk);
        RefundActivity refund = follow(type, RefundActivity.class);
        assertEquals(View.GONE, refund.findViewById(R.id.refund_company).getVisibility());
        ((EditText) refund.findViewById(R.id.refund_reason)).setText("不想要了");
        click(refund, R.id.refund_submit);
        assertEquals("申请成功", lastToast());
        assertEquals("1", order("3").getJSONArray("goods").getJSONObject(0).getJSONObject("refund").getString("type"));
    }

    @Test
    public void orderResultsLoadTheNextPageOnPullUp() throws Exception {
        login();
        // Eight copies of order "2", with ids 7 to 14, get distinct numbers that contain the
        // search word, so the search matches more orders than one page holds.
        for (int i = 7; i <= 14; i++) {
            backend.store.getJSONArray("orders").put(new JSONObject(order("2").toString()).put("order_attach_id", "" + i)
                    .put("order_attach_number", "ZM202403100" + i));
        }
        SearchOrderActivity search = start(SearchOrderActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("ZM2024");
        click(search, R.id.search_order_search);
        OrderSearchResaultActivity found = follow(search, OrderSearchResaultActivity.class);
        RecyclerView list = found.findViewById(R.id.order_search_result_rec);
        View refresh = found.findViewById(R.id.order_search_result_refreshLayout);
        // The first page holds 10 rows and a pull-up raises the count to 13. The second pull keeps
        // 13, so paging past the end appends nothing twice.
        assertEquals(10, list.getAdapter().getItemCount());
        for (int pull = 0; pull < 2; pull++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
            // With the list at its end, dragging from near the bottom of the refresh layout to
            // near its top is the pull-up gesture.
            drag(refresh, refresh.getHeight() - 20, 20);
            settle();
            assertEquals(13, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void orderSearchKeepsHistoryAndOpensResults() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.navigation_container)).getChildAt(4).performClick();
        // The fifth navigation child is the tab holding my_orders, and settling lets the tab
        // switch before that row is clicked.
        settle();
        click(main, R.id.my_orders);
        SearchOrderActivity search = follow(main, SearchOrderActivity.class);
        EditText word = search.findViewById(R.id.search_order_ed);
        ViewGroup tags = search.findViewById(R.id.search_order_list);

        // A word of only spaces starts nothing and adds no history tag.
        word.setText("  ");
        click(search, R.id.search_order_search);
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(0, tags.getChildCount());

        // This word matches one order, and tapping the result opens details for order "4".
        word.setText("羽绒服");
        click(search, R.id.search_order_search);
        OrderSearchResaultActivity found = follow(search, OrderSearchResaultActivity.class);
        RecyclerView list = found.findViewById(R.id.order_search_result_rec);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals("4", follow(found, MyOrderDetailsActivity.class).getIntent().getStringExtra("integral_order_id"));

        // The second search leaves two tags, newest first, so index 1 is the first word searched.
        word.setText("大米");
        click(search, R.id.search_order_search);
        assertEquals(2, ((RecyclerView) follow(search, OrderSearchResaultActivity.class).findViewById(R.id.order_search_result_rec)).getAdapter().getItemCount());
        assertEquals(2, tags.getChildCount());

        // A word typed but not searched must not shift the tag that is tapped.
        word.setText("苹果");
        tags.getChildAt(1).performClick();
        assertEquals("羽绒服", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        // Tapping the tag searches its own word and moves it to the front of the stored history.
        assertEquals("羽绒服", BaseApplication.BasePreferences.getHistory("order").get(0));

        // Delete clears both the tag views and the stored history.
        click(search, R.id.search_order_delete);
        assertEquals(0, tags.getChildCount());
        assertTrue(BaseApplication.BasePreferences.getHistory("order").isEmpty());
    }

    @Test
    public void logisticsCompaniesAreGroupedUnderPinnedLetters() throws Exception {
        LogisticsCompanyActivity companies = start(LogisticsCompanyActivity.class, new Intent());
        RecyclerView list = companies.findViewById(R.id.logistics_rec);
        List<String> letters = new ArrayList<>();
        // Letter headers come from LogisticsLetterAdapter and show as "|", while every other block
        // shows as "c". The string therefore reads one company under each of the first three
        // letters, two under each of the next two, and one under the last.
        for (Class<?> block : blocks(companies, R.id.logistics_rec)) letters.add(block == LogisticsLetterAdapter.class ? "|" : "c");
        assertEquals("|c|c|c|cc|cc|c", String.join("", letters));

        // The letter of the group at the top stays pinned there while the list scrolls.
        list.scrollBy(0, 100);
        settle();
        // After 100 px of scroll the pinned header is the list's last child, sitting at top 0.
        TextView pinned = (TextView) list.getChildAt(list.getChildCount() - 1);
        assertEquals("E", pinned.getText().toString());
        assertEquals(0, pinned.getTop());
    }

    @Test
    public void logisticsDetailsShowsTheTrackNewestFirst() throws Exception {
        login();
        LogisticsDetailsActivity details = start(LogisticsDetailsActivity.class, new Intent().putExtra("express_value", "shunfeng")
                .putExtra("express_number", "SF1001").putExtra("integral_order_id", "2").putExtra("status", "order"));
        // A known track yields a header adapter and then top, middle and bottom track blocks.
        // Child 1 holds the newest entry and child 3 the oldest.
        assertEquals(Arrays.asList(LogisticsDetailsAdapter.class, LogisticsTopView.class, LogisticsMiddleView.class, LogisticsBottomView.class),
                blocks(details, R.id.logostics_details_rec));
        RecyclerView list = details.findViewById(R.id.logostics_details_rec);
        assertEquals("快递公司：顺丰速运", text(list.getChildAt(0), R.id.logistics_head_company));
        assertTrue(text(list.getChildAt(1), R.id.logistics_track_context).contains("正在派送"));
        assertTrue(text(list.getChildAt(3), R.id.logistics_track_context).contains("已收取"));

        // A number with no track builds no blocks, and the window then holds a view tagged with
        // the ExpressPost class.
        LogisticsDetailsActivity none = start(LogisticsDetailsActivity.class, new Intent().putExtra("express_value", "shunfeng")
                .putExtra("express_number", "SF0000"));
        assertTrue(blocks(none, R.id.logostics_details_rec).isEmpty());
        assertNotNull(none.getWindow().getDecorView().findViewWithTag(com.lc.zhongman.conn.ExpressPost.class));
    }

    @Test
    public void orderSuccessShowsTheTitleThenPagesTheGoods() throws Exception {
        login();
        // Marking the first user as a distributor makes the title block show the distributor
        // button, which opens the distribution success screen.
        backend.store.getJSONArray("users").getJSONObject(0).put("is_distribution", "1");
        OrderSuccessActivity success = start(OrderSuccessActivity.class, new Intent().putExtra("goods_type", "2")
                .putExtra("money", "39.00").putExtra("out_trade_no", "ZM20240302002").putExtra("pay_order_type", "2"));
        assertEquals(Arrays.asList(OrderSuccessTitleView.class, TwoListGoodsView.class), blocks(success, R.id.order_success_rec));
        RecyclerView list = success.findViewById(R.id.order_success_rec);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.order_success_distributor).getVisibility());
        list.getChildAt(0).findViewById(R.id.order_success_distributor).performClick();
        follow(success, DistSuccessActivity.class);
        // The list starts with three items, and scrolling to the end and pulling up adds a page,
        // bringing it to five.
        assertEquals(3, list.getAdapter().getItemCount());

        list.scrollToPosition(2);
        settle();
        View refresh = success.findViewById(R.id.order_success_refreshLayout);
        drag(refresh, refresh.getHeight() - 20, 20);
        settle();
        assertEquals(5, list.getAdapter().getItemCount());

        // An order not yet paid gets no page at all.
        OrderSuccessActivity unpaid = start(OrderSuccessActivity.class, new Intent().putExtra("goods_type", "0")
                .putExtra("money", "161.60").putExtra("out_trade_no", "ZM20240301001").putExtra("pay_order_type", "2"));
        assertTrue(blocks(unpaid, R.id.order_success_rec).isEmpty());
    }

    @Test
    public void customerServiceShowsTheHotlineChatsAndCalls() throws Exception {
        login();
        // The saved contact differs from the number shown, so the hotline row does not show the
        // preference value while the backend answers the hotline route.
        BaseApplication.BasePreferences.saveContact("400-000-0000");
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.navigation_container)).getChildAt(4).performClick();
        settle();
        click(main, R.id.my_customer_service);
        CustomerServiceActivity service = follow(main, CustomerServiceActivity.class);
        ViewGroup phone = service.findViewById(R.id.khfu_rl_phone);
        assertEquals("400-800-1234", ((TextView) phone.getChildAt(1)).getText().toString());

        // The chat route is replaced with a counting handler. 300 ms of main-looper time pass
        // before the test checks that one tap asked exactly once.
        int[] asked = {0};
        backend.on("applet_my/ry_service", r -> {
            asked[0]++;
            return Backend.ok(new JSONObject().put("service_id", "kefu-platform"));
        });
        click(service, R.id.khfu_rl_zxkf);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        assertEquals(1, asked[0]);
        assertEquals("等待客服接入", lastToast());

        // Tapping the phone row asks for CALL_PHONE with request code 102. The grant is fed back
        // by calling onRequestPermissionsResult directly, which starts a dial intent with a tel:
        // URI of the shown number.
        click(service, R.id.khfu_rl_phone);
        assertEquals(102, shadowOf(service).getLastRequestedPermission().requestCode);
        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        service.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // With the hotline empty in both the backend and preferences, a fresh screen answers the
        // phone tap with a toast.
        backend.on("setting/hotline", r -> Backend.ok(new JSONObject().put("phone", "")));
        BaseApplication.BasePreferences.saveContact("");
        service = start(CustomerServiceActivity.class, new Intent());
        click(service, R.id.khfu_rl_phone);
        assertEquals("暂无客服电话", lastToast());
    }

    /**
     * EventBus subscriber that keeps only the last RouteEvent posted, for a test to read after a
     * click.
     */
    public static class Routes {
        RouteEvent last;

        @Subscribe
        public void on(RouteEvent event) {
            last = event;
        }
    }

    @Test
    public void storeMapShowsTheStoreAndRoutesToIt() throws Exception {
        StoreAMapActivity map = start(StoreAMapActivity.class, new Intent().putExtra("lat", 30.2592).putExtra("lng", 120.2198)
                .putExtra("address", "杭州市上城区解放路200号").putExtra("name", "众满服饰专营店"));
        assertEquals("杭州市上城区解放路200号", text(map.getWindow().getDecorView(), R.id.map_address_tv));
        // Registered only around the route click and unregistered afterwards, so the default bus
        // does not hold it beyond this test. The route event carries the longitude passed in the
        // intent.
        Routes routes = new Routes();
        EventBus.getDefault().register(routes);
        click(map, R.id.map_btn);
        assertEquals(120.2198, routes.last.lng, 1e-9);
        EventBus.getDefault().unregister(routes);

    }
}
