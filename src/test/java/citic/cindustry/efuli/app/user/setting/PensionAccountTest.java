/*
 * Tests the user centre's pension button for two seed users, with the camera permission granted.
 * tapPensionButton builds a fresh home screen and clicks the button in the fourth tab's fragment.
 * opened waits for the intent that tap started, and awaitPage waits for the inner WebView of the
 * X5 screen to load a URL. For a verified user, the loaded URL must end with the pension agreement
 * page and the user's account. For a user whose identity_verification is 2, a dialog with a 确定
 * button must appear and no screen may start.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.user.mine.UserCenterFragment;
import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

/** Jobs 14 and 15 from the user centre's pension button: open the account (real-name, sign), view its agreement. */
@RunWith(RobolectricTestRunner.class)
public class PensionAccountTest {
    /**
     * Replaced on each tapPensionButton call, so opened and the final null check always look at
     * the latest home screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        AppUtils.saveString("firstInstall", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the user centre tab and taps its pension button. */
    private void tapPensionButton() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab is selected before fragments.get(3) is read; index 3 is the user-centre
        // fragment.
        home.selectTab(3);
        ((UserCenterFragment) home.fragments.get(3)).binding.getRoot().findViewById(R.id.certification_icon).performClick();
    }

    /** The screen the tap opened. */
    private Intent opened() throws InterruptedException {
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The sign page the X5 screen shows (the stand-in's X5 web view holds an android WebView). */
    private static String awaitPage(X5WebviewActivity page) throws InterruptedException {
        // The cast expects the X5 view's first child to be an android WebView; the URL wait is
        // then made on that inner view.
        WebView inner = (WebView) page.binding.webView.getChildAt(0);
        Backend.await(() -> shadowOf(inner).getLastLoadedUrl() != null);
        return shadowOf(inner).getLastLoadedUrl();
    }

    @Test
    public void job14_opensPensionAccountAfterRealNameVerification() throws Exception {
        SeedUser.login(SeedUser.LISI);
        tapPensionButton();
        Intent x5 = opened();
        assertEquals(1, x5.getIntExtra("type", 0));
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, x5).setup().get();
        String signPage = awaitPage(page);
        // Logging in again reads the user back from the Backend, so the verification flag and
        // pension_account reflect what the flow stored.
        JSONObject user = SeedUser.login(SeedUser.LISI);
        assertEquals(1, user.getInt("identity_verification"));
        assertTrue(signPage.endsWith("pensionAgreement.html?account=" + user.getString("pension_account")));
    }

    @Test
    public void job15_showsPensionAgreementOrSaysNotVerified() throws Exception {
        SeedUser.login(SeedUser.ZHANGSAN);
        tapPensionButton();
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, opened()).setup().get();
        assertTrue(awaitPage(page).endsWith("pensionAgreement.html?account=6228480012345678"));

        // The verification value of 2 is written only to the locally saved user; the Backend
        // record is left as it was.
        AppUtils.saveUser(SeedUser.login(SeedUser.LISI).put("identity_verification", 2).toString());
        tapPensionButton();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && hasText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // A null intent shows that the dialog path started no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /**
     * Takes a ViewGroup and answers true or false, recursing into nested groups; it never returns
     * the matching view.
     */
    private static boolean hasText(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup && hasText((ViewGroup) v, text)) return true;
        }
        return false;
    }
}
