/*
 * Tests three items of the settings screen. The Backend is reset before each test, and each test
 * logs in its own seed user. passwordPage clicks an item and waits for the started intent, checks
 * that it targets NormalWebViewActivity, builds that screen and checks its web view loaded the URL
 * passed under urlKey. It returns that URL so callers can check the action parameter. The user
 * whose saved record has third_type forced to 1 gets the set action and no reset item; the other
 * user gets modify and reset.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.common.webView.NormalWebViewActivity;

/** Jobs 16-18 from the settings screen: real-name verification, the e福利 payment password, notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Clicks a payment-password item; the page it opens. */
    private static String passwordPage(SettingActivity a, View item) throws Exception {
        item.performClick();
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
        NormalWebViewActivity web = Robolectric.buildActivity(NormalWebViewActivity.class, page).setup().get();
        // The web view must have loaded exactly the URL from the intent.
        assertEquals(page.getStringExtra(NormalWebViewActivity.urlKey), shadowOf(web.webView).getLastLoadedUrl());
        return page.getStringExtra(NormalWebViewActivity.urlKey);
    }

    @Test
    public void job16_verifiesRealNameFromSettings() throws Exception {
        SeedUser.login(SeedUser.LISI);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity a = open();
        assertEquals("未认证", a.binding.itemThree.getContent());
        a.binding.itemThree.performClick();
        // The item flips to 已认证 only once the flow has finished. The Backend record is then read
        // back to confirm the change persisted beyond the local prefs.
        Backend.await(() -> "已认证".equals(a.binding.itemThree.getContent()));
        assertTrue(AppUtils.isIdentityVerified());
        assertEquals(1, SeedUser.login(SeedUser.LISI).getInt("identity_verification"));
    }

    @Test
    public void job17_setsModifiesAndResetsPaymentPassword() throws Exception {
        JSONObject user = SeedUser.login(SeedUser.LISI);
        // third_type is changed only in the locally saved user, before the screen reads it on
        // open.
        AppUtils.saveUser(user.put("third_type", 1).toString());
        SettingActivity a = open();
        assertEquals(View.GONE, a.binding.itemEight.getVisibility());
        assertTrue(passwordPage(a, a.binding.itemSix).contains("action=set"));

        // This login overwrites the saved user, so screen b is built with the second user's
        // record.
        SeedUser.login(SeedUser.ZHANGSAN);
        SettingActivity b = open();
        assertEquals(View.VISIBLE, b.binding.itemEight.getVisibility());
        assertTrue(passwordPage(b, b.binding.itemSix).contains("action=modify"));
        assertTrue(passwordPage(b, b.binding.itemEight).contains("action=reset"));
    }

    @Test
    public void job18_opensNotificationSettings() throws Exception {
        SeedUser.login(SeedUser.ZHANGSAN);
        SettingActivity a = open();
        // The content reflects the notification state that Robolectric reports for the app.
        assertEquals("已打开", a.binding.itemSeven.getContent());
        a.binding.itemSeven.performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package URI makes the system settings open on this app's details page.
        assertEquals("package:citic.cindustry.efuli", settings.getDataString());
    }
}
