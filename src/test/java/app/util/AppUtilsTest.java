/*
 * Exercises AppUtils' static helpers under Robolectric: the login check, phone validation and
 * masking, price spans, the one-second click guard and URL routing to screens. Results are read
 * through shadows, such as the queue of started activities and the shadow system clock, rather
 * than through a visible UI. The click guard keeps its last time in the static
 * AppUtils.lastClickTime, so that test clears it before its first click.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;
import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.common.webView.NormalWebViewActivity;

/** The AppUtils rules the jobs rest on: login state, phone and price text, the click guard, link routing. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void loginIsAskedForOnlyWhenLoggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        // With nothing saved, ensureLoggedIn returns false and starts LoginActivity from the
        // application. getNextStartedActivity takes that intent off the queue, so the null check
        // further down sees only what the second call starts.
        assertFalse(AppUtils.ensureLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With the "IS_LOGIN" flag saved as true, the same call returns true and starts nothing.
        AppUtils.saveBoolean("IS_LOGIN", true);
        assertTrue(AppUtils.ensureLoggedIn());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void phoneNumbersAreCheckedAndMasked() {
        // Each accepted number is eleven digits and begins with 1, using the prefixes 138, 150,
        // 170, 147 and 189.
        for (String ok : new String[]{"13800138000", "15012345678", "17012345678", "14712345678", "18912345678"}) {
            assertTrue(ok, AppUtils.isPhoneNumber(ok));
        }
        // The rejected inputs are the prefixes 154, 179 and 146, a letter among the digits, ten
        // and twelve digits, a leading 2, the empty string and null.
        for (String bad : new String[]{"15412345678", "15a12345678", "17912345678", "14612345678", "1380013800", "138001380001",
                "23800138000", "", null}) {
            assertFalse(bad, AppUtils.isPhoneNumber(bad));
        }
        // An eleven-digit number keeps its first three and last four digits around four stars. A
        // ten-digit input comes back unchanged, and null becomes "".
        assertEquals("138****8000", AppUtils.maskPhone("13800138000"));
        assertEquals("1380013800", AppUtils.maskPhone("1380013800"));
        assertEquals("", AppUtils.maskPhone(null));
    }

    @Test
    public void pricesShowTheirDecimalsSmaller() {
        // For "12.50" the single RelativeSizeSpan runs from index 2, the decimal point, to 5, the
        // end of the text. So ".50" is smaller and "12" keeps its full size.
        Spanned price = AppUtils.makeSmallDecimalSpan("12.50");
        RelativeSizeSpan[] spans = price.getSpans(0, price.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, price.getSpanStart(spans[0]));
        assertEquals(5, price.getSpanEnd(spans[0]));
        // Text without a point gets no span, and null gives empty text.
        Spanned whole = AppUtils.makeSmallDecimalSpan("12");
        assertEquals(0, whole.getSpans(0, whole.length(), RelativeSizeSpan.class).length);
        assertEquals("", AppUtils.makeSmallDecimalSpan(null).toString());
        // formatPrice pads to two decimals (3.5f gives "3.50"), and parseFloatSafe turns
        // unparseable text into 0.
        assertEquals("3.50", AppUtils.formatPrice(3.5f));
        assertEquals(0f, AppUtils.parseFloatSafe("abc"), 0f);
    }

    @Test
    public void oneClickPerSecondGoesThrough() {
        AppUtils.lastClickTime = 0;
        assertTrue(AppUtils.isClickAllowed());
        assertFalse(AppUtils.isClickAllowed());
        // The shadow clock is moved, not real time. At 999 ms after the accepted click the next
        // one is still refused, and at exactly 1000 ms it passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        assertFalse(AppUtils.isClickAllowed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(AppUtils.isClickAllowed());
    }

    @Test
    public void linksOpenTheirScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An https link opens the web view screen.
        AppUtils.routeByUrl(activity, "https://www.example.com/page");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), web.getComponent().getClassName());

        // A goodsList link on the app's scheme opens ThirdGoodsActivity and copies its query into
        // extras: type_id as the int 7 under "TYPE_ID", type_name under "TYPE_NAME" and tag under
        // "ICON_TAG".
        AppUtils.routeByUrl(activity, "efuli://goodsList?type_id=7&type_name=粮油&tag=hot");
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdGoodsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(7, list.getIntExtra("TYPE_ID", 0));
        assertEquals("粮油", list.getStringExtra("TYPE_NAME"));
        assertEquals("hot", list.getStringExtra("ICON_TAG"));

        // An unknown route and an empty string start no screen.
        AppUtils.routeByUrl(activity, "efuli://unknown?id=1");
        AppUtils.routeByUrl(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
