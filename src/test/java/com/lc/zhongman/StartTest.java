/*
 * Tests the welcome screen's launch path under Robolectric: the agreement dialog and its reminder,
 * the guide, the links in the agreement text, the theme colours fetched at launch, and the scheme
 * extras that open a detail screen. Most tests build WelcomeActivity through launch and advance
 * the looper past the welcome delay with waitForWelcome. They then check which screen comes next
 * with follow. Choices are kept in the app's saved preferences, so a second launch within one test
 * sees what the first one stored.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import backend.Backend;

import com.lc.zhongman.activity.CollageDetailsActivity;
import com.lc.zhongman.activity.CutDetailsActivity;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.activity.GuideActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.MainActivity;
import com.lc.zhongman.activity.WebActivity;
import com.lc.zhongman.activity.WelcomeActivity;
import com.lc.zhongman.dialog.AgreementDialog;
import com.lc.zhongman.dialog.AgreementRemindDialog;
import com.lc.zhongman.view.GuideView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static WelcomeActivity launch(Intent intent) {
        // Clears dialogs recorded by earlier launches, so dialog() only sees one shown by this
        // launch. Without it, a dialog from the first launch that is still showing could pass for
        // a new one.
        ShadowDialog.reset();
        return start(WelcomeActivity.class, intent);
    }

    /** Lets the welcome screen's own two-second wait pass. */
    private static void waitForWelcome() {
        // Three seconds of looper time leave a one-second margin beyond that wait for any work it
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Gives null once the latest dialog is dismissed, so after a button closes one dialog and
     * opens another, the new one is returned.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void agreeAndSkipGuide() {
        // With both flags saved, neither the agreement dialog nor the guide comes first, so the
        // next start after the welcome delay is the scheme target the test checks.
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
    }

    @Test
    public void firstLaunchAsksForAgreementThenGuideThenMain() {
        WelcomeActivity welcome = launch(launcher());
        Dialog dialog = dialog();
        assertTrue(dialog instanceof AgreementDialog);
        // The move to the guide only comes after the welcome delay, so the wait must precede
        // follow.
        dialog.findViewById(R.id.agreement_affirm).performClick();
        waitForWelcome();
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        GuideActivity guide = follow(welcome, GuideActivity.class);
        assertTrue(welcome.isFinishing());

        GuideView pager = guide.findViewById(R.id.guide_guide_view);
        // Jumps straight to the last page. settle lets the pager finish moving before its last
        // child view is clicked, which is expected to mark the guide as seen and finish it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        assertTrue(guide.isFinishing());
        // Nobody is logged in yet: the login screen comes first and then goes on to the main screen.
        follow(guide, LoginActivity.class);

        // Second launch in the same test: the stored agreement means no dialog, and the stored
        // guide flag sends the app straight to main.
        WelcomeActivity again = launch(launcher());
        assertNull(dialog());
        waitForWelcome();
        follow(again, MainActivity.class);
    }

    @Test
    public void decliningShowsTheReminderWhichDecidesWhetherItIsSaved() {
        WelcomeActivity welcome = launch(launcher());
        // The reminder reuses the agreement dialog's cancel id. Cancelling there leaves the flag
        // unsaved, yet the app still goes on to the guide.
        dialog().findViewById(R.id.agreement_cancel).performClick();
        Dialog remind = dialog();
        assertTrue(remind instanceof AgreementRemindDialog);
        remind.findViewById(R.id.agreement_cancel).performClick();
        waitForWelcome();
        assertFalse(BaseApplication.BasePreferences.readIsAgreement());
        follow(welcome, GuideActivity.class);

        WelcomeActivity again = launch(launcher());
        dialog().findViewById(R.id.agreement_cancel).performClick();
        // This time the reminder's affirm button saves the agreement before any wait, so the check
        // can come ahead of waitForWelcome.
        dialog().findViewById(R.id.agreement_affirm).performClick();
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        waitForWelcome();
        follow(again, GuideActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        WelcomeActivity welcome = launch(launcher());
        TextView content = dialog().findViewById(R.id.agreement_content);
        // Spans are paired with expected by index, so the test relies on getSpans returning them
        // in the order listed there.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] expected = {{"用户协议", "http://shop.example/download/user_agreement.html"},
                {"隐私权政策", "http://shop.example/download/privacy_statement.html"}};
        for (int i = 0; i < 2; i++) {
            // Each click is expected to start WebActivity from the welcome screen, and its title
            // and last loaded url must match the same row of expected.
            links[i].onClick(content);
            WebActivity web = follow(welcome, WebActivity.class);
            assertEquals(expected[i][0], ((TextView) web.findViewById(R.id.title_name)).getText().toString());
            assertEquals(expected[i][1], shadowOf((android.webkit.WebView) web.findViewById(R.id.helpcenter_list_webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void launchStoresTheThemeColoursOrClearsThemOnFailure() throws Exception {
        launch(launcher());
        String primary = backend.store.getJSONObject("shop_style").getString("primary_hex");
        assertEquals(primary, BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals(primary, BaseApplication.BasePreferences.getImageColor());
        // The gradient colour is the primary hex with alpha CC inserted after the hash. For
        // example, a primary of #FF6600 gives #CCFF6600.
        assertEquals("#CC" + primary.substring(1), BaseApplication.INSTANCE
                .getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("jianbian_color", ""));
        assertEquals(backend.store.getJSONObject("shop_style").getString("deputy_hex"),
                BaseApplication.INSTANCE.getSharedPreferences("zhongman", Context.MODE_PRIVATE).getString("second_color", ""));
        assertEquals("400-800-1234", BaseApplication.BasePreferences.readContact());

        // From here the backend answers the style request with a failure. The next launch clears
        // both stored colours to empty strings and still shows the agreement dialog, so a style
        // error does not stop the launch.
        backend.on("shop_style/get", r -> Backend.fail("维护中"));
        ShadowDialog.reset();
        Activity again = launch(launcher());
        assertEquals("", BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals("", BaseApplication.BasePreferences.getImageColor());
        assertTrue(dialog() instanceof AgreementDialog);
    }

    @Test
    public void schemeExtrasOpenTheDetailScreensThenMain() {
        agreeAndSkipGuide();
        // Each case pairs a scheme_point value with the extra name under which the detail screen
        // receives the id; only cut uses order_id.
        String[][] cases = {{"goods", "integral_order_id"}, {"cut", "order_id"}, {"collage", "integral_order_id"}};
        Class<?>[] screens = {GoodDeatilsActivity.class, CutDetailsActivity.class, CollageDetailsActivity.class};
        for (int i = 0; i < cases.length; i++) {
            WelcomeActivity welcome = launch(launcher().putExtra("scheme_point", cases[i][0]).putExtra("scheme_id", "7" + i));
            waitForWelcome();
            // The first start after the wait is the detail screen, with scheme_id passed through;
            // for example, 71 arrives as order_id for cut.
            Intent detail = shadowOf(welcome).getNextStartedActivity();
            assertEquals(screens[i].getName(), detail.getComponent().getClassName());
            assertEquals("7" + i, detail.getStringExtra(cases[i][1]));
            // Returning a cancelled result from the detail screen is what moves the welcome screen
            // on to main.
            shadowOf(welcome).receiveResult(detail, Activity.RESULT_CANCELED, null);
            follow(welcome, MainActivity.class);
        }

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        for (int i = 0; i < cases.length; i++) {
            Intent intent = new Intent().putExtra("scheme_point", cases[i][0]).putExtra("scheme_id", "8" + i);
            // Delivered to a running MainActivity, the same extras start nothing at once. The
            // detail screen only appears after 1100 ms of looper time.
            controller.newIntent(intent);
            assertNull(shadowOf(main).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), detail.getComponent().getClassName());
            assertEquals("8" + i, detail.getStringExtra(cases[i][1]));
        }
    }

    @Test
    public void guideEndsInTheMainScreenForAUserWhoIsLoggedIn() {
        // A saved token makes the guide end in main rather than login, unlike the first test.
        BaseApplication.BasePreferences.saveToken("t");
        GuideActivity guide = start(GuideActivity.class, new Intent());
        GuideView pager = guide.findViewById(R.id.guide_guide_view);
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            settle();
        }
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        follow(guide, MainActivity.class);
    }
}
