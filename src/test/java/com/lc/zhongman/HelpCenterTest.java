/*
 * Robolectric tests for the help-center screen, run against the backend object inherited from
 * AppTestCase. The rows shown must match the "help_center" array in backend.store. A pull-down
 * must request that array again, while a pull-up at the end of the list must send no request. A
 * failed reply must leave the rows in place, and a loading dialog must be showing until the first
 * reply arrives. Each test builds its own activity and reads the list straight from the layout.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.Backend;

import com.lc.zhongman.activity.HelpCenterActivity;
import com.lc.zhongman.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HelpCenterTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start and resume, and settle() follows so callers
     * begin after the start-up request has been handled.
     */
    private HelpCenterActivity open() {
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        settle();
        return activity;
    }

    private static RecyclerView list(HelpCenterActivity activity) {
        return activity.findViewById(R.id.helpcenter_rec);
    }

    /**
     * Index i is a child of the RecyclerView, not an adapter position. It matches position i only
     * for attached rows while the list sits at its top.
     */
    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.help_center_title)).getText().toString();
    }

    @Test
    public void listsTheHelpItemsAndRefreshesOnPull() throws Exception {
        HelpCenterActivity activity = open();
        assertEquals(activity.getString(R.string.helpcenter), ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        int served = backend.store.getJSONArray("help_center").length();
        assertEquals(served, list(activity).getAdapter().getItemCount());
        assertEquals(backend.store.getJSONArray("help_center").getJSONObject(0).getString("title"),
                row(list(activity), 0));

        // Appending one entry means the refreshed list can reach served + 1 rows only if the pull
        // really asks the backend again.
        backend.store.getJSONArray("help_center").put(new JSONObject().put("id", 9).put("title", "新问题").put("content", "解答"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.helpcenter_refreshLayout);
        // Dragging from 20 px below the top to 20 px above the bottom is a downward pull, which
        // triggers a refresh.
        drag(refresh, 20, refresh.getHeight() - 20);
        settle();
        assertEquals(served + 1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreStaysOffAndAFailedReplyKeepsTheList() throws Exception {
        HelpCenterActivity activity = open();
        int shown = list(activity).getAdapter().getItemCount();
        SmartRefreshLayout refresh = activity.findViewById(R.id.helpcenter_refreshLayout);
        // A one-element array lets the lambda below bump the count, since the lambda can only
        // capture effectively final locals.
        int[] asked = {0};
        // From here on every help_center request gets a failure reply, so any refresh that happens
        // cannot bring new rows.
        backend.on("setting/help_center", r -> {
            asked[0]++;
            return Backend.fail("维护中");
        });

        list(activity).scrollToPosition(shown - 1);
        settle();
        // An upward drag at the last row is the load-more gesture, so asked staying at 0 shows
        // that load-more sends nothing.
        drag(refresh, refresh.getHeight() - 20, 20);
        settle();
        assertEquals(0, asked[0]);
        // The list goes back to its top so the next downward drag starts a refresh instead of
        // scrolling.
        list(activity).scrollToPosition(0);
        settle();

        drag(refresh, 20, refresh.getHeight() - 20);
        settle();
        assertEquals(1, asked[0]);
        // The refresh did reach the backend (asked is 1), yet the failed reply left the row count
        // unchanged.
        assertEquals(shown, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void loadingDialogShowsWhileTheRequestRuns() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The handler blocks on the latch, so the request is still pending while the dialog is
        // inspected.
        backend.on("setting/help_center", r -> {
            release.await();
            return Backend.ok(backend.store.getJSONArray("help_center"));
        });
        // No settle() here, so the dialog is checked before the blocked request has answered.
        Robolectric.buildActivity(HelpCenterActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());

        // Releasing the latch lets the reply through, and settle() lets the screen handle it and
        // close the dialog.
        release.countDown();
        settle();
        assertFalse(dialog.isShowing());
    }
}
