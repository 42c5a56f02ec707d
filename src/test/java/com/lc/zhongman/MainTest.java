/*
 * Robolectric tests for MainActivity. They check the five-tab bottom bar, switched both by tapping
 * and by MainItem events on the default EventBus. They check that a RouteEvent saves a location
 * fix taken from the zhongman.location system property and opens exactly one route page. They also
 * check the two-press back exit, with System.exit caught by a temporary SecurityManager, and that
 * a stored IM token connects at start-up.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.lc.zhongman.activity.MainActivity;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.eventbus.RouteEvent;
import com.lc.zhongman.fragment.CarFragment;
import com.lc.zhongman.fragment.ClassfyFragment;
import com.lc.zhongman.fragment.MyFragment;
import com.lc.zhongman.fragment.NearbyBusinessesFragment;
import com.lc.zhongman.fragment.home_multiple_new.HomeFragment;

import java.security.Permission;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MainTest extends AppTestCase {

    /**
     * The order matches the child order of the bottom bar, so TABS[i] is the tab that child i or
     * MainItem(i) must show.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, ClassfyFragment.class,
            NearbyBusinessesFragment.class, CarFragment.class, MyFragment.class};

    /**
     * Returns the first visible fragment's class, or null if none is visible; the checks assume
     * only one tab is visible at a time.
     */
    private static Class<?> shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment.getClass();
        }
        return null;
    }

    @Test
    public void fiveTabsSwitchByTapOrEvent() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewGroup bar = main.findViewById(R.id.navigation_container);
        assertEquals(5, bar.getChildCount());
        assertEquals(main.getString(R.string.fjsj), ((TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals(HomeFragment.class, shownTab(main));
        // Tapping from the last tab down to the first changes the tab on every click and ends back
        // on home at index 0.
        for (int i = TABS.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            settle();
            assertEquals(TABS[i], shownTab(main));
        }
        // Starting at 1 means every post switches away from the tab shown before it.
        for (int i = 1; i < TABS.length; i++) {
            EventBus.getDefault().post(new MainItem(i));
            settle();
            assertEquals(TABS[i], shownTab(main));
        }
        // Index 5 is past the last tab, and the screen must stay on MyFragment, the tab index 4
        // left showing.
        EventBus.getDefault().post(new MainItem(5));
        settle();
        assertEquals(MyFragment.class, shownTab(main));
    }

    @Test
    public void routeEventNavigatesFromTheFixToThePointOnce() {
        // The property supplies a fixed latitude, longitude, city and address. The finally block
        // clears it so other tests do not see it.
        System.setProperty("zhongman.location", "30.27,120.15,杭州市,杭州市西湖区文三路1号");
        try {
            BaseApplication.INSTANCE.initAppRoot(null, () -> { }, 0);
            MainActivity main = start(MainActivity.class, new Intent());
            // Activities started during launch are dropped, so follow() and the null check below
            // see only what the event starts.
            shadowOf(main).clearNextStartedActivities();
            EventBus.getDefault().post(new RouteEvent(0, 31.23, 121.47));
            // The main looper is moved 35 seconds ahead so any delayed location or route work
            // runs. Despite the extra time, the null check below must still find only one started
            // route page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));

            // The fix must be saved under lat, lng, city and address in the "zhongman" preferences
            // before the route opens.
            assertEquals("30.27", BaseApplication.INSTANCE.getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("lat", ""));
            assertEquals("120.15", BaseApplication.INSTANCE.getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("lng", ""));
            assertEquals("杭州市", BaseApplication.INSTANCE.getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("city", ""));
            assertEquals("杭州市西湖区文三路1号", BaseApplication.INSTANCE.getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("address", ""));
            AmapNaviPage.RouteActivity route = follow(main, AmapNaviPage.RouteActivity.class);
            // The route page must list the saved fix as its start and the event's point as its
            // end.
            assertTrue(text(route).contains("30.27, 120.15"));
            assertTrue(text(route).contains("31.23, 121.47"));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("zhongman.location");
        }
    }

    /**
     * Reads the text of the first child of the activity's content view, which must be a TextView.
     */
    private static String text(android.app.Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void backTwiceWithinASecondAndAHalfLeavesTheApp() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The first back press is consumed, shows the exit hint toast and does not finish the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle();
        assertEquals(main.getString(R.string.tips_exit_app), lastToast());
        assertFalse(main.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        // This manager allows every permission but turns System.exit into a SecurityException
        // carrying the status. The test can then see the exit without stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // A second press inside the window must call System.exit(0). If control reaches the
            // throw, no exit happened.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous manager is restored even if an assertion fails, so later tests can exit
            // normally.
            System.setSecurityManager(previous);
        }
        // Before exiting, the activity must have started a home-screen intent.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void storedImTokenConnectsOnStart() {
        // A token saved before start must lead to the success message in the log, which
        // ShadowLog.clear() has emptied beforehand.
        BaseApplication.BasePreferences.saveIMToken("rong:1");
        ShadowLog.clear();
        start(MainActivity.class, new Intent());
        boolean connected = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            connected |= item.msg != null && item.msg.contains("Normal login success.");
        }
        assertTrue(connected);
    }
}
