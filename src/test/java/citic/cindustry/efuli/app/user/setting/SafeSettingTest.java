/*
 * Tests the security settings for the seed user whose phone is PHONE, opening the settings screen
 * fresh before each test. openUpdatePwd and openPreUpdatePhone click a row and build the activity
 * from the intent it started. sendCode clicks a send view, waits for the countdown, then reads the
 * code the Backend recorded for PHONE. The password test then logs in with the MD5 of the new
 * password, and the phone test passes the code verified in step one to step two. The rule tests
 * click save in each field state and read the resulting toast.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.user.setting.safe.PreUpdatePhoneActivity;
import citic.cindustry.efuli.app.user.setting.safe.SafeSettingActivity;
import citic.cindustry.efuli.app.user.setting.safe.UpdatePhoneActivity;
import citic.cindustry.efuli.app.user.setting.safe.UpdatePwdActivity;

/** Jobs 8-10: change the login password, change the phone in two steps; then their input rules. */
@RunWith(RobolectricTestRunner.class)
public class SafeSettingTest {
    /**
     * On screen this shows masked as 139****9000: the first three digits, four stars, then the
     * last four.
     */
    private static final String PHONE = "13900139000";
    private SafeSettingActivity safe;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        SeedUser.login(SeedUser.LISI);
        safe = Robolectric.buildActivity(SafeSettingActivity.class).setup().get();
    }

    /**
     * Gives the digest as 32 lowercase hex digits. BigInteger with signum 1 reads the bytes as
     * unsigned but drops leading zeros, so %032x pads them back; for example, a digest starting
     * 0x0a prints as "a..." with 31 digits, and the padding restores "0a...".
     */
    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private UpdatePwdActivity openUpdatePwd() {
        safe.binding.firstArrowBar.performClick();
        // The activity is built from the intent the row actually started, so any extras the row
        // passes reach the new screen.
        return Robolectric.buildActivity(UpdatePwdActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
    }

    private PreUpdatePhoneActivity openPreUpdatePhone() {
        safe.binding.secondArrowBar.performClick();
        return Robolectric.buildActivity(PreUpdatePhoneActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
    }

    /** Clicks a send-code view and waits for the countdown it starts; the code the SMS carried. */
    private static String sendCode(android.view.View send, TextView countdown) throws Exception {
        send.performClick();
        // Both conditions are needed: the send view turns unclickable and the countdown text ends
        // in "s" once the code request has gone through.
        Backend.await(() -> !send.isClickable() && countdown.getText().toString().endsWith("s"));
        // The code is always read for PHONE; the second phone step, which texts a new number,
        // reads that number's code separately.
        return Backend.smsCode(PHONE);
    }

    @Test
    public void job8_changesLoginPasswordSentAsMd5() throws Exception {
        UpdatePwdActivity a = openUpdatePwd();
        assertEquals("139****9000", a.binding.errorText.getText().toString());
        a.binding.firstInput.setText(sendCode(a.binding.formContainer, a.binding.titleSecondary));
        a.binding.thirdInput.setText("newpass8");
        a.binding.secondInput.setText("newpass8");
        a.binding.saveButton.performClick();
        Backend.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A 200 code from login with md5("newpass8") shows the Backend now accepts the new
        // password in that form.
        assertEquals(200, SeedUser.post("/api/user/login", "mobile=" + PHONE + "&password=" + md5("newpass8")).getInt("code"));
    }

    @Test
    public void jobs9and10_changesPhoneAfterVerifyingTheOldOne() throws Exception {
        PreUpdatePhoneActivity pre = openPreUpdatePhone();
        assertEquals("139****9000", pre.binding.countText.getText().toString());
        String code = sendCode(pre.binding.bottomBar, pre.binding.tv_text_num);
        pre.binding.inputText.setText(code);
        pre.binding.submitButton.performClick();
        // Step two is started only after the code check, so its launch is awaited before it is
        // read.
        Backend.await(() -> shadowOf(pre).peekNextStartedActivity() != null);
        Intent next = shadowOf(pre).getNextStartedActivity();
        assertEquals(PHONE, next.getStringExtra("PHONE_TAG"));
        // Step two receives the old phone and the code that was already verified under PHONE_TAG
        // and CODE_TAG.
        assertEquals(code, next.getStringExtra("CODE_TAG"));

        UpdatePhoneActivity a = Robolectric.buildActivity(UpdatePhoneActivity.class, next).setup().get();
        a.binding.codeInput.setText("13700137000");
        sendCode(a.binding.container, a.binding.titleText);
        a.binding.nameInput.setText(Backend.smsCode("13700137000"));
        a.binding.confirmButton.performClick();
        Backend.await(a::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700137000", AppUtils.loadUser().getMobile());
        // Finishing step two also finishes step one, and the security screen row now shows the new
        // number masked as 137****7000.
        assertTrue(pre.isFinishing());
        assertEquals("137****7000", safe.binding.secondArrowBar.getContent());
    }

    /**
     * Reads the latest toast straight after the click, so it suits only checks that toast during
     * the click itself.
     */
    private static void expect(String toast, android.view.View button) {
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRules() throws Exception {
        UpdatePwdActivity a = openUpdatePwd();
        expect("请填写验证码", a.binding.saveButton);
        a.binding.firstInput.setText("123456");
        expect("请填写新密码", a.binding.saveButton);
        // Each value fails the rule: "ab12" has 4 characters, "abcdefg" is letters only, "1234567"
        // is digits only, "abc_1234" contains an underscore, and "abcdefgh123456789" has 17
        // characters, more than the check allows.
        for (String weak : new String[]{"ab12", "abcdefg", "1234567", "abc_1234", "abcdefgh123456789"}) {
            a.binding.thirdInput.setText(weak);
            expect("密码为字母数字组合，至少6位", a.binding.saveButton);
        }
        a.binding.thirdInput.setText("abc123");
        expect("请再次填写密码", a.binding.saveButton);
        a.binding.secondInput.setText("abc124");
        expect("两次密码输入不一致", a.binding.saveButton);
        a.binding.secondInput.setText("abc123");
        a.binding.saveButton.performClick();
        // Every local check passes here, so the request reaches the Backend, which rejects 123456
        // because no such code was sent; the toast arrives later, hence the wait.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneRules() throws Exception {
        PreUpdatePhoneActivity pre = openPreUpdatePhone();
        expect("请输入验证码", pre.binding.submitButton);
        pre.binding.inputText.setText("000000");
        pre.binding.submitButton.performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Step two is built by hand with a dummy code so that its own checks can be tested without
        // going through step one.
        Intent step2 = new Intent().putExtra("PHONE_TAG", PHONE).putExtra("CODE_TAG", "000000");
        UpdatePhoneActivity a = Robolectric.buildActivity(UpdatePhoneActivity.class, step2).setup().get();
        expect("请输入验证码", a.binding.confirmButton);
        a.binding.nameInput.setText("123456");
        expect("请输入新手机号", a.binding.confirmButton);
        // Ten digits starting with 2, so it fails the phone format check.
        a.binding.codeInput.setText("2370013700");
        expect("请填写正确的手机号", a.binding.confirmButton);
        a.binding.codeInput.setText(PHONE);
        // A new number equal to the current login phone is rejected before any request is sent.
        expect("修改失败，新的手机号与登录手机号一致", a.binding.confirmButton);
    }
}
