/*
 * Robolectric tests of WeChat login in which the test stands in for the WeChat app. deliver builds
 * WXEntryActivity from the intent WeChat.answer makes for a SendAuth.Resp. The LoginActivity, kept
 * in screen and login, must already exist, because its reaction to that answer is what the tests
 * check. weChatLogin delivers a code and waits until the login screen either opens another screen
 * or finishes. job6 binds a phone, then destroys and rebuilds the login screen to log in again
 * with the same WeChat code.
 */
package citic.cindustry.efuli.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.WxBindActivity;

/** Jobs 5 and 6: log in with WeChat, bind the WeChat account to a phone. The test plays the WeChat app's part. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    /**
     * The controller is kept so that tearDown and job6 can destroy the screen; login is its
     * activity.
     */
    private ActivityController<LoginActivity> screen;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        login = screen.get();
    }

    /** The login screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        screen.destroy();
    }

    /** WeChat answering the app's SendAuth request: the intent extras the SDK's handleIntent reads. */
    private static WXEntryActivity deliver(int errCode, String code) {
        // For failures code is null and only errCode matters.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Intent intent = WeChat.answer(resp, WXEntryActivity.class);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Delivers a WeChat auth code and waits for the screen the login answer opens. */
    private Intent weChatLogin(String code) throws InterruptedException {
        // The entry activity finishes as soon as it has handed the answer on.
        assertTrue(deliver(BaseResp.ErrCode.ERR_OK, code).isFinishing());
        // An account without a binding opens the bind screen, and a bound one finishes the login
        // screen, so the wait covers both outcomes.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null || login.isFinishing());
        // This takes the started intent off the shadow; it is null if the login screen finished
        // without starting anything.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void job5_unboundWeChatAccountOpensBindScreen() throws Exception {
        Intent next = weChatLogin("wxcode-5");
        assertEquals(WxBindActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen gets the WeChat openid and unionid as extras.
        assertTrue(next.getStringExtra("TAG_OPENID").startsWith("o"));
        assertTrue(next.getStringExtra("TAG_UNIONID").startsWith("u"));
        // Opening the bind screen does not log the user in.
        assertFalse(AppUtils.isLoggedIn());
        // A cancelled answer still finishes the entry activity, and it shows the cancel toast.
        assertTrue(deliver(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(deliver(BaseResp.ErrCode.ERR_SENT_FAILED, null).isFinishing());
    }

    @Test
    public void job6_bindsWeChatToPhoneThenLogsInWithWeChat() throws Exception {
        WxBindActivity bind = Robolectric.buildActivity(WxBindActivity.class, weChatLogin("wxcode-6")).setup().get();
        bind.binding.loginButton.performClick();
        // Both buttons check the phone first: an empty number, then a 10-digit one, which is one
        // digit short of 11.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        bind.binding.usernameInput.setText("1390013900");
        bind.binding.registerButton.performClick();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        bind.binding.usernameInput.setText("13900139000");
        bind.binding.loginButton.performClick();
        assertEquals("请填验证码", ShadowToast.getTextOfLatestToast());
        // registerButton asks for the SMS code; getCodeButton showing only digits means the
        // countdown started, so the request was made.
        bind.binding.registerButton.performClick();
        Backend.await(() -> bind.binding.getCodeButton.getText().toString().matches("\\d+"));
        // Backend.smsCode gives the code that was sent to that number, so the test can type it in.
        bind.binding.passwordInput.setText(Backend.smsCode("13900139000"));
        bind.binding.loginButton.performClick();
        // Binding logs in and finishes the login screen; user 2 is the account now bound.
        Backend.await(() -> login.isFinishing() && AppUtils.isLoggedIn());
        assertEquals(2, AppUtils.loadUser().getUser_id());

        // Clearing IS_LOGIN logs out without undoing the binding.
        AppUtils.saveBoolean("IS_LOGIN", false);
        // The old login screen has finished, so a new one is built to receive the next WeChat
        // answer.
        screen.destroy();
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        login = screen.get();
        // The same WeChat code now reaches a bound account, so login finishes without opening the
        // bind screen.
        weChatLogin("wxcode-6");
        assertTrue(login.isFinishing());
        assertTrue(AppUtils.isLoggedIn());
        assertEquals(2, AppUtils.loadUser().getUser_id());
    }
}
