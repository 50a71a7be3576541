/*
 * Signs the seed user in by writing the login preferences directly, opens the home screen's
 * user-centre tab and waits for the name to load. It then drives the settings logout item twice:
 * cancelling the dialog must leave the login intact, while confirming it must empty the token and
 * user prefs, start the home screen with CLEAR_TOP and finish settings. Once settings is
 * destroyed, the user-centre rows showing the user's details must be hidden and the signed-out row
 * shown.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.ListRefreshBinding;
import app.user.mine.UserCenterFragment;
import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;

/** Job 11: log out from the settings screen; 我的 then shows no trace of the user. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null. A view that is not a ViewGroup and does not match ends its branch.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * If no view in the latest dialog carries the label, withText returns null and the click
     * throws a NullPointerException.
     */
    private static void answerDialog(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    @Test
    public void job11_logsOutAfterConfirming() throws Exception {
        Backend.reset();
        AppUtils.saveString("firstInstall", "1");
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", "seed-token-zhangsan");
        AppUtils.saveUser("{\"user_id\":1,\"identity_verification\":1,\"third_type\":1,\"has_pwd\":1}");
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeScreen.findViewById(R.id.rl_iv_tab_3).performClick();
        ListRefreshBinding me = ((UserCenterFragment) homeScreen.fragments.get(3)).binding;
        // The name loads after the tab is shown, so the visibility check runs only once the name
        // text has arrived.
        Backend.await(() -> "张三".contentEquals(me.nameText.getText()));
        assertTrue(me.nameText.isShown() && me.phoneText.isShown() && me.rowOne.isShown());
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = screen.get();

        a.binding.itemFive.performClick();
        answerDialog("取消");
        assertTrue(AppUtils.isLoggedIn());

        a.binding.itemFive.performClick();
        answerDialog("确定");
        assertFalse(AppUtils.isLoggedIn());
        // The prefs read back "" rather than the null default, so logout leaves empty strings
        // under these keys.
        assertEquals("", AppUtils.getStringPref("USER_TOKEN", null));
        assertEquals("", AppUtils.getStringPref("USER_INFO", null));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
        // The user-centre views are checked only after the settings controller is destroyed, so
        // anything settings does on teardown has already run.
        screen.destroy();
        assertFalse(me.nameText.isShown() || me.phoneText.isShown() || me.rowOne.isShown());
        assertTrue(me.rowTwo.isShown());
    }
}
