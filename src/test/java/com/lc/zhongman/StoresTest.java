/*
 * Drives the app's store screens under Robolectric against the shared backend object. That
 * object's store JSON is both the data the screens show and what tests edit to change later
 * replies. Small helpers click and settle, read a TextView's text, pop the next started intent,
 * and attach a fragment to MainActivity's frame. Logging in means adding a session for token-1 to
 * that JSON and saving the same token, then letting the app's delays pass with pass(). Each test
 * walks one area: store details, categories, admission, the area and project pickers, licence
 * images, the store home, search results and a coupon's goods.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.zhongman.activity.*;
import com.lc.zhongman.dialog.ShopQrDialog;
import com.lc.zhongman.fragment.CarFragment;
import com.lc.zhongman.fragment.MyFragment;
import com.lc.zhongman.fragment.home_single_common.HomeFragmentSingleCommon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StoresTest extends AppTestCase {

    /** Lets the app's short delays (the login check waits 200 ms, clicks 800 ms) pass. */
    private static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    private void login() throws Exception {
        // Maps token-1 to user 1 in the backend's sessions, then saves the same token in the app's
        // preferences, so both sides agree on who is logged in.
        backend.store.getJSONObject("sessions").put("token-1", "1");
        BaseApplication.BasePreferences.saveToken("token-1");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void click(RecyclerView list, int i) {
        // The row must already be bound: findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static Intent next(Activity activity) {
        // Each call removes the intent it returns, so repeated calls walk the queue; it gives null
        // when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment add(MainActivity main, Fragment fragment) {
        // commitNow runs the transaction at once, so the fragment's view exists for findViewById
        // straight after.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, fragment).commitNow();
        return fragment;
    }

    @Test
    public void storeDetailsShowsTheStoreAndRoutesItsRows() throws Exception {
        BaseApplication.INSTANCE.initAppRoot(null, () -> { }, 0);
        // MainActivity is started first and kept, because the address click is read back from its
        // routeEvent field.
        MainActivity main = start(MainActivity.class, new Intent());
        ShopDetailsActivity shop = start(ShopDetailsActivity.class, new Intent().putExtra("store_id", "1"));
        JSONObject store = backend.store.getJSONArray("stores").getJSONObject(0);
        assertEquals(store.getString("title"), text(shop, R.id.shopdetail_tv_shopName));
        assertEquals("128人关注", text(shop, R.id.shopdetail_tv_number));
        // The address row's second child holds the address text.
        assertEquals(store.getString("address"), text(((ViewGroup) shop.findViewById(R.id.shopdetail_rl_address)).getChildAt(1)));

        click(shop, R.id.shopdetail_rl_shopqr);
        // The QR dialog is dismissed after its image is checked, so it does not linger over the
        // later clicks.
        ShopQrDialog qr = (ShopQrDialog) ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) qr.findViewById(R.id.shop_qr_image)).getDrawable());
        qr.dismiss();

        click(shop, R.id.shopdetail_rl_address);
        assertEquals(store.getDouble("lat"), main.routeEvent.lat, 1e-9);
        assertEquals(store.getDouble("lng"), main.routeEvent.lng, 1e-9);

        // The contact is saved before the click because the dialled number is expected to match
        // it.
        BaseApplication.BasePreferences.saveContact("400-800-1234");
        click(shop, R.id.shopdetail_rl_phone);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(shop).getLastRequestedPermission().requestedPermissions[0]);
        // Drops anything the earlier clicks queued, so next(shop) below returns the dial intent.
        shadowOf(shop).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission is granted on the application shadow first, then the result callback is
        // called by hand as the host would after the user agrees, passing 103 as the request code.
        shop.onRequestPermissionsResult(103, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = next(shop);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // While logged out, this row opens login. After login and pass(), the same click is
        // expected to end in the toast checked below.
        click(shop, R.id.shopdetail_rl_lxmj);
        follow(shop, LoginActivity.class);
        login();
        pass();
        click(shop, R.id.shopdetail_rl_lxmj);
        pass();
        assertEquals("等待客服接入", lastToast()); // not the busy message of a failed lookup

        // The licence row forwards both file urls from the store record unchanged.
        click(shop, R.id.shopdetail_rl_zzxx);
        Intent files = next(shop);
        assertEquals(ZhIdentificationActivity.class.getName(), files.getComponent().getClassName());
        assertEquals(store.getString("business_file"), files.getStringExtra("business_file"));
        assertEquals(store.getString("licence_file"), files.getStringExtra("licence_file"));
    }

    /**
     * Lists each sub-adapter's class name in order, with ShopClassfy and View removed and a space
     * between names; for example, ShopClassfyTwoView becomes Two.
     */
    private static String rows(ShopClassilyActivity activity) {
        DelegateAdapter adapter = (DelegateAdapter) ((RecyclerView) activity.findViewById(R.id.shop_classily_recycler_view)).getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) {
            rows.append(adapter.findAdapterByIndex(i).getClass().getSimpleName().replaceAll("ShopClassfy|View", "")).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void storeCategoriesShowEachKindOfRowAndReloadOnPull() throws Exception {
        ShopClassilyActivity categories = start(ShopClassilyActivity.class, new Intent().putExtra("integral_order_id", "1"));
        assertEquals("ShopAllGood One Two One Two Single", rows(categories));
        // The expected total is written as a sum over the six rows: 9 items in all.
        assertEquals(1 + 1 + 3 + 1 + 2 + 1, ((RecyclerView) categories.findViewById(R.id.shop_classily_recycler_view)).getAdapter().getItemCount());

        // Removing the first classify entry from the store JSON is expected to drop one One Two
        // pair once the list reloads.
        backend.store.getJSONArray("stores").getJSONObject(0).getJSONArray("classify").remove(0);
        SmartRefreshLayout refresh = categories.findViewById(R.id.shop_classily_refreshLayout);
        // Dragging from near the top to near the bottom of the refresh layout triggers the pull
        // that reloads the categories.
        drag(refresh, 20, refresh.getHeight() - 20);
        settle();
        assertEquals("ShopAllGood One Two Single", rows(categories));
    }

    @Test
    public void admissionAsksForLoginThenFollowsTheState() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        // MyFragment is attached by hand so its admission entry can be clicked from MainActivity.
        add(main, new MyFragment()).getView().findViewById(R.id.my_shop_admission).performClick();
        ShopAdmissionActivity admission = follow(main, ShopAdmissionActivity.class);
        click(admission, R.id.join_home_now);
        follow(admission, LoginActivity.class);

        login();
        pass();
        // Logged in, pass() lets the delayed login check finish before the click, which with the
        // stored user record leads to CreateStoreActivity.
        click(admission, R.id.join_home_now);
        pass();
        follow(admission, CreateStoreActivity.class);

        // With in_state set to 0 on the first user, the same click shows the message stored for
        // state 0 and starts no screen.
        backend.store.getJSONArray("users").getJSONObject(0).put("in_state", "0");
        pass();
        click(admission, R.id.join_home_now);
        pass();
        assertEquals(backend.store.getJSONObject("in_states").getString("0"), lastToast());
        assertNull(next(admission));
    }

    @Test
    public void areaPickerGoesProvinceCityAreaAndHandsAllThree() {
        CreateStoreActivity create = start(CreateStoreActivity.class, new Intent());
        click(create, R.id.create_store_area);
        ShopAddressActivity picker = follow(create, ShopAddressActivity.class);
        RecyclerView provinces = picker.findViewById(R.id.address_choose_privince);
        RecyclerView cities = picker.findViewById(R.id.address_choose_city);
        RecyclerView areas = picker.findViewById(R.id.address_choose_area);
        assertEquals(2, provinces.getAdapter().getItemCount());
        // Each tap fills the next list: two provinces, then two cities of the first province, then
        // two areas of the first city.
        click(provinces, 0);
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals("杭州市", text(cities.findViewHolderForAdapterPosition(0).itemView));
        click(cities, 0);
        assertEquals(2, areas.getAdapter().getItemCount());
        // Picking the second area closes the picker, and the create screen shows the three names
        // joined by spaces.
        click(areas, 1);
        assertTrue(picker.isFinishing());
        assertEquals("浙江省 杭州市 上城区", text(create, R.id.create_store_area_text));
    }

    @Test
    public void projectPickerShowsTypesInTabsAndHandsThePick() {
        CreateStoreActivity create = start(CreateStoreActivity.class, new Intent());
        click(create, R.id.create_store_project);
        MainProjectActivity picker = follow(create, MainProjectActivity.class);
        View row = ((RecyclerView) picker.findViewById(R.id.project_rec)).findViewHolderForAdapterPosition(0).itemView;
        // The first row's TabLayout has three tabs; selecting the second fills project_member_list
        // with that tab's types.
        TabLayout tabs = row.findViewById(R.id.project_member_tab);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        ViewGroup types = row.findViewById(R.id.project_member_list);
        assertEquals("生鲜果蔬", text(types.getChildAt(0)));
        // Tapping a type closes the picker and hands its name to the create screen.
        types.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("生鲜果蔬", text(create, R.id.create_store_project_text));
    }

    @Test
    public void identificationLoadsBothImages() throws Exception {
        // The bytes of an app drawable are served for every path, so both image requests receive a
        // valid PNG.
        byte[] png = Files.readAllBytes(new File("src/main/res/drawable/ic_goods.png").toPath());
        List<String> asked = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back to build the urls.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        images.start();
        try {
            String host = "http://127.0.0.1:" + images.getAddress().getPort();
            ZhIdentificationActivity files = start(ZhIdentificationActivity.class, new Intent()
                    .putExtra("business_file", host + "/business.png").putExtra("licence_file", host + "/licence.png"));
            ImageView business = files.findViewById(R.id.identification_yyzz);
            ImageView licence = files.findViewById(R.id.identification_xzykz);
            // The images travel over a real socket, so the loop waits in real time: 20 ms per
            // round for up to 250 rounds (about 5 s), settling each round so work posted to the
            // main looper runs.
            for (int i = 0; i < 250 && (business.getDrawable() == null || licence.getDrawable() == null); i++) {
                Thread.sleep(20);
                settle();
            }
            assertNotNull(business.getDrawable());
            assertNotNull(licence.getDrawable());
            // The recorded paths show that both urls were requested from this server.
            assertTrue(asked.containsAll(Arrays.asList("/business.png", "/licence.png")));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            images.stop(0);
        }
    }

    private static String firstGoods(RecyclerView list) {
        // Reads the title of the row at position 0, which must already be bound.
        return text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_goods_title));
    }

    @Test
    public void storeHomeBindsAndRoutesEachClick() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        // MainActivity is started first so the add-to-cart click can be checked against its
        // fragments.
        NewShopActivity shop = start(NewShopActivity.class, new Intent().putExtra("store_id", "1"));
        assertEquals("众满生鲜旗舰店", text(shop, R.id.shop_title_shopname));
        RecyclerView home = shop.findViewById(R.id.newshop_allgood_one_rec);
        RecyclerView all = shop.findViewById(R.id.newshop_allgood_two_good);
        assertEquals(2, home.getAdapter().getItemCount());

        // Each tab and sort control changes which goods lead the lists, and the first title shows
        // which order is in effect.
        click(shop, R.id.newshop_details_tab_news);
        assertEquals("新疆阿克苏冰糖心苹果 10斤", firstGoods(home));
        click(shop, R.id.newshop_details_tab_all);
        click(shop, R.id.newshop_allgood_layout);
        assertEquals("新疆阿克苏冰糖心苹果 10斤", firstGoods(all));
        click(shop, R.id.newshop_allgood_volume);
        assertEquals("有机五常大米 5kg", firstGoods(all));
        // This control switches the all-goods grid to a single column.
        click(shop, R.id.newview_screen_one_from);
        assertEquals(1, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        click(all, 0);
        // The goods id, not the store id, is passed on as integral_order_id.
        assertEquals("101", follow(shop, GoodDeatilsActivity.class).getIntent().getStringExtra("integral_order_id"));
        click(shop, R.id.newshop_details_tab_dynamic);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_empty).getVisibility());

        // Both category entries open the category screen with the store id under
        // integral_order_id.
        for (int id : new int[]{R.id.newshop_detail_classfy, R.id.newshop_detail_shop_hotclassfy}) {
            click(shop, id);
            assertEquals("1", follow(shop, ShopClassilyActivity.class).getIntent().getStringExtra("integral_order_id"));
        }
        click(shop, R.id.newshop_detail_shop_details);
        assertEquals("1", follow(shop, ShopDetailsActivity.class).getIntent().getStringExtra("store_id"));
        click(shop, R.id.newshop_detail_search);
        assertEquals("1", follow(shop, SearchResultActivity.class).getIntent().getStringExtra("store_id"));
        click(shop, R.id.newshop_detail_more);
        // The more button opens a dialog whose search entry opens search for this store, just like
        // the search button.
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        more.findViewById(R.id.good_more_search).performClick();
        assertEquals("1", follow(shop, SearchResultActivity.class).getIntent().getStringExtra("store_id"));
        click(shop, R.id.newshop_detail_shop_kefu);
        follow(shop, LoginActivity.class);
        click(shop, R.id.newshop_detail_gotop);
        // Add-to-cart finishes the store screen, and the cart is then expected to be a visible
        // fragment of main.
        click(shop, R.id.newshop_detail_addcar);
        assertTrue(shop.isFinishing());
        boolean cart = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The |= keeps cart true once any visible CarFragment has been seen.
            cart |= fragment.isVisible() && fragment instanceof CarFragment;
        }
        assertTrue(cart);
    }

    @Test
    public void searchResultsSortFilterAndSearchAgain() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        add(main, new HomeFragmentSingleCommon()).getView().findViewById(R.id.home_title_search).performClick();
        SearchResultActivity search = follow(main, SearchResultActivity.class);
        RecyclerView results = search.findViewById(R.id.search_resault_recyclerview);
        assertEquals(4, results.getAdapter().getItemCount());
        // The first tap on price sorts one way and the second reverses it, so the leading title
        // differs between the two checks.
        click(search, R.id.search_resault_tab_price_layout);
        assertEquals("纯棉短袖T恤 男款", firstGoods(results));
        click(search, R.id.search_resault_tab_price_layout);
        assertEquals("轻薄羽绒服 女款", firstGoods(results));

        click(search, R.id.search_resault_tab_screen);
        DrawerLayout drawer = search.findViewById(R.id.main_drawer_layout);
        pass();
        drawer.computeScroll(); // the frame that ends the slide: the host does not draw one
        settle();
        assertTrue(drawer.isDrawerOpen(search.findViewById(R.id.search_resault_right)));
        RecyclerView stores = search.findViewById(R.id.search_resault_right_rl);
        // Picking the first store in the drawer and confirming narrows four results to two; reset
        // then confirm restores all four.
        click(stores, 0);
        click(search, R.id.search_resault_right_confirm);
        assertEquals(2, results.getAdapter().getItemCount());
        click(search, R.id.search_resault_right_reset);
        click(search, R.id.search_resault_right_confirm);
        assertEquals(4, results.getAdapter().getItemCount());

        EditText keyword = search.findViewById(R.id.title_keyword);
        keyword.setText("羽绒");
        // IME_ACTION_SEARCH runs the same search as the keyboard's search key, and settle lets the
        // reply arrive.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void aCouponsGoodsListOnlyTheGoodsItAppliesTo() throws Exception {
        login();
        CouponActivity coupons = start(CouponActivity.class, new Intent());
        click(coupons, R.id.coupon_tab_exchange);
        ((RecyclerView) coupons.findViewById(R.id.coupon_rec)).getChildAt(0).findViewById(R.id.coupon_center_action).performClick();
        // The first coupon's action opens a dialog whose look-all button leads to search limited
        // to that coupon's goods.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.change_good_dia_lookall).performClick();
        SearchResultActivity search = follow(coupons, SearchResultActivity.class);
        RecyclerView results = search.findViewById(R.id.search_resault_recyclerview);
        // The points coupon applies to the rice, the T-shirt and the down jacket, not the apples.
        assertEquals(3, results.getAdapter().getItemCount());
        EditText keyword = search.findViewById(R.id.title_keyword);
        keyword.setText("苹果");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The coupon's goods limit stays in force for keyword searches, so a keyword naming
        // excluded goods finds nothing.
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
