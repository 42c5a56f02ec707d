/*
 * Robolectric tests for the home screens, goods details and bargain details. They click each
 * control and check where it leads, whether that is a tab in MainActivity, a started activity read
 * through follow(), a toast, or a change in backend.store. The home test gives each home fragment
 * variant a fresh MainActivity and a fixed 50-row adapter, so scrolling does not depend on served
 * data. The detail tests first use a logged-out session, then register a token in backend.store
 * and save it in preferences, so the same click can be checked both logged out and logged in.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zhongman.activity.CustomerServiceActivity;
import com.lc.zhongman.activity.CutDetailsActivity;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.MainActivity;
import com.lc.zhongman.activity.NewShopActivity;
import com.lc.zhongman.activity.SearchResultActivity;
import com.lc.zhongman.activity.ShouYinActivity;
import com.lc.zhongman.activity.WebActivity;
import com.lc.zhongman.fragment.CarFragment;
import com.lc.zhongman.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.zhongman.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.zhongman.fragment.home_single_fresh.NewHomeFragmentDan;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeAndDetailsTest extends AppTestCase {

    /**
     * The class is compared with ==, so a subclass of tab does not count. A fragment that is added
     * but hidden does not count either.
     */
    private static boolean showing(MainActivity main, Class<?> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getClass() == tab) return true;
        }
        return false;
    }

    @Test
    public void homeFragmentsBindAndRouteTheirClicks() {
        // The same checks run against each of the three home fragment variants. Each one gets its
        // own MainActivity so no state carries over.
        for (Fragment home : new Fragment[]{new HomeFragmentSingleCommon(), new HomeClothingFragment(), new NewHomeFragmentDan()}) {
            MainActivity main = start(MainActivity.class, new Intent());
            // commitNow() attaches the fragment at once, so getView() on the next line is not
            // null.
            main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, home).commitNow();
            View root = home.getView();

            RecyclerView list = root.findViewById(R.id.home_recycler_view);
            // The fragment's own adapter is swapped for 50 rows of 120 px, 6000 px in all. That is
            // far taller than the screen, so position 40 is off the first page whatever the
            // backend serves.
            list.setLayoutManager(new LinearLayoutManager(main));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView row = new TextView(parent.getContext());
                    row.setHeight(120);
                    return new RecyclerView.ViewHolder(row) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return 50;
                }
            });
            list.scrollToPosition(40);
            settle();
            root.findViewById(R.id.home_recycler_gotop).performClick();
            settle();
            // A first visible position of 0 proves the go-to-top button scrolled the list all the
            // way back.
            assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

            root.findViewById(R.id.home_addcar).performClick();
            settle();
            assertTrue(showing(main, CarFragment.class));

            root.findViewById(R.id.home_title_sys).performClick();
            settle();
            // The scan button must start an intent with the ZXing SCAN action. The result fed back
            // under SCAN_RESULT must then open WebActivity, with the scanned text in its "file"
            // extra.
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://shop.example/q"));
            assertEquals("http://shop.example/q", follow(main, WebActivity.class).getIntent().getStringExtra("file"));

            // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
            // installed activity handles an intent. The scan click then has to show the no_scanner
            // toast instead of crashing.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            root.findViewById(R.id.home_title_sys).performClick();
            settle();
            assertEquals(main.getString(R.string.no_scanner), lastToast());
            // Turning the check off again keeps the next loop pass and later tests on the default
            // behaviour.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void goodsDetailsRoutesItsClicks() throws Exception {
        // integral_order_id "101" is the goods id that later has to show up in the user's
        // collect_goods.
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        // With no saved token, tapping collect opens the login screen.
        goods.findViewById(R.id.normal_good_detail_collection).performClick();
        follow(goods, LoginActivity.class);

        // The session maps token-1 to user "1", and saving the token in preferences makes the
        // screen act as logged in.
        backend.store.getJSONObject("sessions").put("token-1", "1");
        BaseApplication.BasePreferences.saveToken("token-1");
        settle();
        goods.findViewById(R.id.normal_good_detail_collection).performClick();
        settle();
        assertEquals("收藏成功", lastToast());
        JSONObject user = backend.store.getJSONArray("users").getJSONObject(0);
        // The first entry of the first user's collect_goods must be the id sent in the intent.
        assertEquals("101", user.getJSONArray("collect_goods").getString(0));

        goods.findViewById(R.id.normal_good_detail_kefu).performClick();
        follow(goods, CustomerServiceActivity.class);
        settle();
        goods.findViewById(R.id.normal_good_detail_shop).performClick();
        // The shop button passes store_id "1" to the shop screen.
        assertEquals("1", follow(goods, NewShopActivity.class).getIntent().getStringExtra("store_id"));
        settle();
        goods.findViewById(R.id.good_details_other).performClick();
        // The "more" button opens a dialog, and its search entry is what starts
        // SearchResultActivity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.good_more_search).performClick();
        follow(goods, SearchResultActivity.class);
        settle();
        goods.findViewById(R.id.normal_good_detail_back).performClick();
        assertTrue(goods.isFinishing());
    }

    @Test
    public void goodsCartOpensTheCartTab() {
        // MainActivity is started first so that the cart button can close the details and leave an
        // existing main screen switched to its cart tab.
        MainActivity main = start(MainActivity.class, new Intent());
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        goods.findViewById(R.id.good_new_details_car).performClick();
        settle();
        assertTrue(goods.isFinishing());
        assertTrue(showing(main, CarFragment.class));
    }

    @Test
    public void cutDetailsShowsTheBargainFromTheStandIn() throws Exception {
        // Order "1" is an ongoing bargain. Order "2", opened at the end of this test, must show
        // the ended state.
        CutDetailsActivity cut = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        JSONObject stored = backend.store.getJSONArray("cuts").getJSONObject(0);
        assertEquals(stored.getString("title"), text(cut, R.id.cut_details_title));
        // 60.00 less the two helpers' 12.30 and 8.60.
        assertEquals("现价 ¥39.10", text(cut, R.id.cut_details_xjprice));
        // 12.30 plus 8.60 makes 20.90, the amount already cut.
        assertEquals("20.90", text(cut, R.id.cut_details_ykmoney));
        assertEquals("29.20", text(cut, R.id.cut_details_hcmoney));
        // One list row for each of the two helpers.
        assertEquals(2, ((RecyclerView) cut.findViewById(R.id.cut_details_rec)).getAdapter().getItemCount());
        // Either minute value is accepted, so the check still passes if the countdown ticks over
        // between opening the screen and reading the text.
        assertTrue(text(cut, R.id.cut_details_cutview).matches("(19:59|20:00):\\d\\d"));
        assertEquals(View.VISIBLE, cut.findViewById(R.id.ll_cut_money_msg).getVisibility());
        assertEquals(View.GONE, cut.findViewById(R.id.tv_cut_fail_message).getVisibility());

        cut.findViewById(R.id.cut_details_pay).performClick();
        // The pay button sends the current price of 39.10, without the currency label, to the
        // checkout screen.
        assertEquals("39.10", follow(cut, ShouYinActivity.class).getIntent().getStringExtra("money"));

        CutDetailsActivity ended = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "2"));
        // For the ended bargain the failure message is shown and the pay button is hidden.
        assertEquals(View.VISIBLE, ended.findViewById(R.id.tv_cut_fail_message).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.cut_details_pay).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
