/*
 * Checks the start of the app: the application has set APP.wxApi, and the package's launch intent
 * resolves to SplashActivity. After 2000 ms of main looper time the splash has finished and
 * started HomeActivity. Built from that recorded intent, HomeActivity holds four fragments, with
 * HomeFragment first and visible.
 */
package citic.cindustry.efuli.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.ui.HomeFragment;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.HomeActivity;

/** The start: APP is created, the launcher screen opens HomeActivity when its animation ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @Test
    public void start_launcherOpensHomeWithItsFirstTab() {
        assertNotNull(APP.wxApi);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("citic.cindustry.efuli");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The splash acts only as looper time passes; 2000 ms is enough for its animation to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records the started intent, so the home screen is built from it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(4, home.fragments.size());
        assertTrue(home.fragments.get(0) instanceof HomeFragment);
        assertTrue(home.fragments.get(0).isVisible());
    }
}
