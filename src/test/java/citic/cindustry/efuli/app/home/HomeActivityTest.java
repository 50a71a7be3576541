/*
 * Runs the home screen under Robolectric and checks tab switching, the type extra on a new intent,
 * exit on a double back press, and the privacy, update and notification dialogs at start-up. The
 * Backend is reset before each test, and start builds a fresh activity through setup. Preferences
 * written during one start, such as privacy consent or a refused notification prompt, decide what
 * the next start in the same test shows. Dialogs are found through ShadowDialog, and their buttons
 * are found by text with find.
 */
package citic.cindustry.efuli.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.client.core.page.tab.TabFragment;
import app.home.ui.HomeFragment;
import app.user.mine.UserCenterFragment;
import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;

/** The rules of the home screen: tabs, the tab asked for by "type", back twice, and its three start-up dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    private static ActivityController<HomeActivity> start() {
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms milliseconds and runs the main-thread work
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tabs_eachTabShowsItsPageAndHidesTheOthers() {
        HomeActivity a = start().get();
        // Tab views and expected page classes are paired by index. Two different HomeFragment
        // classes sit at indexes 0 and 1.
        int[] tabs = {R.id.rl_iv_tab_0, R.id.rl_iv_tab_1, R.id.rl_iv_tab_2, R.id.rl_iv_tab_3};
        Class<?>[] pages = {HomeFragment.class, app.adapter.HomeFragment.class, TabFragment.class, UserCenterFragment.class};
        for (int i = 0; i < 4; i++) {
            a.findViewById(tabs[i]).performClick();
            for (int j = 0; j < 4; j++) {
                // After each tap only the tapped index's fragment may be visible, so each of the
                // other three must report hidden.
                assertEquals(i == j, a.fragments.get(j).isVisible());
            }
            assertTrue(pages[i].isInstance(a.fragments.get(i)));
            assertEquals(i, a.binding.bottomToolBar.getCurrentSelectedPosition());
        }
    }

    @Test
    public void typeExtra_selectsThatTab_elseKeepsTheCurrentOne() throws Exception {
        // singleTask: a plain start of the home screen reaches the running one's onNewIntent.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class), 0);
        // Asserted so that newIntent stands for a real relaunch only when the manifest declares
        // singleTask.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        ActivityController<HomeActivity> c = start();
        // type 2 selects the third tab. The next intent has no type and must leave that tab
        // selected.
        c.newIntent(new Intent().putExtra("type", 2));
        assertTrue(c.get().fragments.get(2).isVisible());
        c.newIntent(new Intent());
        assertTrue(c.get().fragments.get(2).isVisible());
    }

    @Test
    public void back_twiceWithinTwoSecondsExits() {
        HomeActivity a = start().get();
        // The first back press only toasts the exit hint. No clock time passes before the second
        // press, so it falls within the two-second window and finishes the screen.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(a.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyDialog_onFirstInstall_refuseCloses_agreeIsRemembered() {
        HomeActivity a = start().get();
        // On a fresh install the privacy dialog is the latest one shown, and refusing it finishes
        // the activity.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.cancel_text).performClick();
        assertTrue(a.isFinishing());

        // A refusal stores nothing, so the next start shows the dialog again. Agreeing stores
        // firstInstall as 1, and after ShadowDialog.reset a third start shows no dialog at all.
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_text).performClick();
        assertEquals("1", AppUtils.getStringPref("firstInstall", "0"));
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionCheck_olderVersionShowsTheUpdateDialog_latestShowsNothing() throws Exception {
        // The installed package's versionCode is set to 0 to get the update dialog. At 1 no dialog
        // appears, so 1 counts as current.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("citic.cindustry.efuli");
        info.versionCode = 0;
        HomeActivity a = start().get();
        Backend.await(() -> a.updateDialog != null && a.updateDialog.isShowing());
        assertEquals("新版本提示", ((TextView) a.updateDialog.findViewById(R.id.title)).getText().toString());
        assertTrue(a.versionText.getText().toString().contains("优化下单流程"));
        // Confirm starts an intent whose data is the download link.
        a.updateDialog.findViewById(R.id.confirm_text).performClick();
        assertEquals("https://web.store.example/download/efuli.apk",
                shadowOf(a).getNextStartedActivity().getDataString());

        info.versionCode = 1;
        HomeActivity b = start().get();
        // With no dialog there is nothing to wait for. The loop sleeps about one second of real
        // time and idles the looper in between, so a late answer would still have shown the dialog
        // before the null check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(10);
        }
        assertNull(b.updateDialog);
    }

    @Test
    public void notificationPrompt_whenNotificationsAreOff_cancelIsRemembered() {
        Context app = RuntimeEnvironment.getApplication();
        // With notifications reported off, the first shown dialog is the prompt, and confirming
        // opens the app details settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        HomeActivity a = start().get();
        Dialog prompt = ShadowDialog.getShownDialogs().get(0);
        assertTrue(find(prompt.getWindow().getDecorView(), "请打开通知权限，以便接收通知消息，是否去设置?") != null);
        find(prompt.getWindow().getDecorView(), "确定").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // After a reset a new start shows the prompt again. Cancelling stores NOTIFY_SWITCH as
        // false, and the next start shows no dialog with a confirm button.
        ShadowDialog.reset();
        start();
        find(ShadowDialog.getShownDialogs().get(0).getWindow().getDecorView(), "取消").performClick();
        assertFalse(AppUtils.getBooleanPref("NOTIFY_SWITCH", true));
        ShadowDialog.reset();
        start();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(find(d.getWindow().getDecorView(), "确定"));
        }
    }

    /** The view showing this text, or null. */
    static View find(View v, String text) {
        // Checks the view itself first, then each child in order, depth first. The first match
        // wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
