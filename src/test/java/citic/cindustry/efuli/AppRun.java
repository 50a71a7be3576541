/*
 * Drives the app from launch to its home tabs under Robolectric with native graphics on a
 * 360x720dp xhdpi screen, saving a numbered PNG of each screen and dialog. run resets the backend
 * and builds the activity that the package's launch intent names. It then advances the looper past
 * the splash delay and builds HomeActivity from the intent the splash started. If a privacy dialog
 * is showing, run shoots it and taps agree, then clicks each of the four tabs. settle gives
 * network answers and image loads time to reach the main looper, and shoot lays out a window's
 * decor view and draws it onto a bitmap. The field n numbers the files in the order they are
 * written.
 */
package citic.cindustry.efuli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import citic.cindustry.efuli.app.home.HomeActivity;

/**
 * The README's run command (not a test: -Dtest=AppRun selects it): starts the app from its launcher with the
 * backend stand-in up, follows it from the splash screen to HomeActivity and its four tabs, and writes a PNG of
 * each screen and dialog it shows into the folder -Dscreens names (default target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRun {
    /**
     * The output folder comes from the "screens" system property and defaults to target/screens.
     */
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    /**
     * shoot raises n before formatting the name, so the first file gets 01 and the final count is
     * printed at the end of run.
     */
    private int n;

    @Test
    public void run() throws Exception {
        Backend.reset();
        dir.mkdirs();
        // The first screen is resolved from the launch intent rather than named, so the run starts
        // wherever the manifest's launcher points.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shoot("splash", splash.getWindow().getDecorView());
        // Robolectric records started activities but does not create them. So the splash's delayed
        // start is let fire by moving the looper 2000 ms on, and HomeActivity is then built from
        // the recorded intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or already dismissed, so only a dialog that is still
        // showing is shot and agreed to.
        if (privacy != null && privacy.isShowing()) {
            shoot("privacy-dialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.agree_text).performClick();
        }
        int[] tabs = {R.id.rl_iv_tab_0, R.id.rl_iv_tab_1, R.id.rl_iv_tab_2, R.id.rl_iv_tab_3};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            settle();
            shoot("home-tab" + i, home.getWindow().getDecorView());
        }
        System.out.println("AppRun: " + n + " screens in " + dir.getAbsolutePath());
    }

    /** Lets the answers of the backend arrive and the images load. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a real 50 ms sleep and 100 ms of looper time give about 1 s of wall
        // clock for background threads to answer and about 2 s of simulated time to run what they
        // posted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void shoot(String name, View view) throws Exception {
        // Exact specs at the view's current size force a fresh measure and layout, so views
        // changed since the last frame are placed before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getWidth(), view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent regions of the window white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // "%02d-%s.png" with the pre-incremented counter gives names such as 01-splash.png, then
        // 02-privacy-dialog.png.
        File file = new File(dir, String.format("%02d-%s.png", ++n, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
