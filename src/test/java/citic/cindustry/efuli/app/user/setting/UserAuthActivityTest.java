/*
 * Tests binding WeChat to the account of the seed user logged in at setup, with the test posing as
 * the WeChat app. weChatAnswers builds an OK SendAuth response carrying a code, wraps it in an
 * intent with WeChat.answer and starts WXEntryActivity with it, so the app's callback handles it
 * like a reply. The authorization screen then finishes and starts WxBindActivity with an open id,
 * where the phone is verified by SMS code. After that the stored user is authorized, and a fresh
 * authorization screen shows 已授权.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.start.WxBindActivity;
import citic.cindustry.efuli.app.user.setting.authorization.UserAuthActivity;
import citic.cindustry.efuli.wxapi.WXEntryActivity;
import citic.cindustry.efuli.wxapi.WeChat;

/** Job 12: authorize WeChat for the account. The test plays the WeChat app's part. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        SeedUser.login(SeedUser.LISI);
    }

    /** WeChat answering the app's SendAuth request with an auth code. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Intent intent = WeChat.answer(resp, WXEntryActivity.class);
        // setup runs the entry activity's creation, where it reads the wrapped response from the
        // intent.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void job12_authorizesWeChatByBindingItToThePhone() throws Exception {
        UserAuthActivity a = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        assertEquals("去授权", a.binding.titleText.getText().toString());
        a.binding.rootContainer.performClick();
        weChatAnswers("wxcode-12");
        // The authorization screen finishes only after the callback has handled the code, so the
        // bind intent is read after the wait.
        Backend.await(a::isFinishing);
        Intent bindPage = shadowOf(a).getNextStartedActivity();
        assertEquals(WxBindActivity.class.getName(), bindPage.getComponent().getClassName());
        assertTrue(bindPage.getStringExtra("TAG_OPENID").startsWith("o"));

        WxBindActivity bind = Robolectric.buildActivity(WxBindActivity.class, bindPage).setup().get();
        bind.binding.usernameInput.setText("13900139000");
        bind.binding.registerButton.performClick();
        // Waits for the get-code button to turn unclickable, the countdown state, before reading
        // the code the Backend texted.
        Backend.await(() -> !bind.binding.getCodeButton.isClickable());
        bind.binding.passwordInput.setText(Backend.smsCode("13900139000"));
        bind.binding.loginButton.performClick();
        // The authorize flag is set in the saved user only after the bind login succeeds, so the
        // user id and the fresh screen are checked after it.
        Backend.await(() -> AppUtils.loadUser().getAuthorize() == 1);
        assertEquals(2, AppUtils.loadUser().getUser_id());
        UserAuthActivity again = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        assertEquals("已授权", again.binding.titleText.getText().toString());
    }
}
