/*
 * Launches the app from its package's launch intent inside a Robolectric test. It then advances
 * the main looper in 100 ms steps and opens every in-app activity the app asks for, until no new
 * one appears. The screen it settles on is the last started activity that is not finishing. Its
 * visible texts are printed, along with those of a dialog that is still showing, and both are
 * drawn into one PNG under target. The backend object is created and its url set as a system
 * property before any activity is built, and it is stopped at the end.
 */
package com.lc.zhongman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the app the way Android's launcher does, under
 * Robolectric with the backend stand-in, follows each activity the app starts and lets the app's
 * own delays pass, then prints the screen it settles on and saves a picture of it. It only plays
 * the host's part: it taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend(0);
        System.setProperty("zhongman.server", backend.url());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        started.add(open(launch));
        // Runs the app's clock on until five seconds pass with no new screen (at most a minute).
        for (int quiet = 0, total = 0; quiet < 50 && total < 600; quiet++, total++) {
            // Each step idles 100 ms of looper time. When a new screen resets quiet to 0, the loop
            // increment makes it 1, so 49 more steps (about 4.9 s) must pass with nothing new
            // before the loop ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes each intent as it returns it, so this drains what the
            // step queued and nothing is opened twice.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Only explicit intents naming this package are built. An implicit intent (null
                // component) or another package's screen is only printed.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    started.add(open(next));
                    quiet = 0;
                } else {
                    System.out.println("started outside the app: " + next);
                }
            }
        }
        // Later starts win: if A starts B and then finishes, B is the screen reported.
        Activity top = null;
        for (Activity activity : started) {
            if (!activity.isFinishing()) top = activity;
        }
        // The latest dialog is kept only while it is still showing, so one dismissed earlier is
        // neither printed nor drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && !dialog.isShowing()) dialog = null;

        System.out.println("Screen: " + top.getClass().getName());
        System.out.println("Texts: " + texts(top.getWindow().getDecorView()));
        if (dialog != null) {
            // An anonymous dialog subclass has no useful name, so its superclass name is printed
            // instead.
            System.out.println("Dialog: " + (dialog.getClass().isAnonymousClass() ? dialog.getClass().getSuperclass() : dialog.getClass()).getName());
            System.out.println("Dialog texts: " + texts(dialog.getWindow().getDecorView()));
        }
        File png = new File("target/start-screen.png").getAbsoluteFile();
        save(top, dialog, png);
        System.out.println("Picture: " + png);
        backend.stop();
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + cls.getName());
        // setup() takes the activity through create, start, resume and visible, so it is laid out
        // before its texts or pixels are read.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Walks depth first in child order, adding each view before its children. A view that is
     * INVISIBLE or GONE hides its whole subtree, and an empty TextView adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void save(Activity top, Dialog dialog, File png) throws Exception {
        View screen = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // A black wash at alpha 0x99 (153 of 255) dims the screen, then the dialog's window is
            // centred. For example, a 400x300 dialog over a 480x800 screen is shifted by (40,
            // 250).
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
