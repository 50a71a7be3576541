/*
 * Drives LoginActivity through SMS-code login, the code countdown, password login, the tab and
 * slider state and the field checks, reading toasts through ShadowToast. setUp zeroes
 * AppUtils.lastClickTime so that no earlier test's click blocks the first one here. click advances
 * the main looper a second before each save click. slide drags the seek bar with touch events, and
 * requestCode waits until the code button shows a number before taking the code the backend sent.
 * awaitLoggedIn checks the stored login once the screen finishes.
 */
package citic.cindustry.efuli.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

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
import citic.cindustry.efuli.app.user.Screens;

/** Jobs 1-4: log in with phone + SMS code or password, the code countdown, tabs and slider, and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ActivityController<LoginActivity> screen;
    private LoginActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        AppUtils.lastClickTime = 0;
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        a = screen.get();
    }

    /** The screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        screen.destroy();
    }

    /** Lets the one-click-per-second guard of the login button pass. */
    private void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private void awaitLoggedIn() throws InterruptedException {
        // Login counts only when all three are saved: the flag, a non-empty token and user 1 as
        // the stored user.
        Backend.await(a::isFinishing);
        assertTrue(AppUtils.isLoggedIn());
        assertFalse(AppUtils.getStringPref("USER_TOKEN", "").isEmpty());
        assertEquals(1, AppUtils.loadUser().getUser_id());
    }

    /** Drags the slider to its right end, as a finger would. */
    private void slide() {
        View bar = a.binding.seekBar;
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The drag goes down at x 1, moves every 10 px up to the bar's width and lifts at the
        // width, with event times rising alongside; slideVerified must be set by the end.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int x = 10; x <= bar.getWidth(); x += 10) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + bar.getWidth() + 10, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        assertTrue(a.slideVerified);
    }

    private String requestCode(String phone) throws Exception {
        a.binding.phoneInput.setText(phone);
        Screens.tap(a.binding.getCodeButton);
        // Once a code is sent, the button shows the seconds left instead of its label, which the
        // digit pattern tells apart.
        Backend.await(() -> a.binding.getCodeButton.getText().toString().matches("\\d+"));
        return Backend.smsCode(phone);
    }

    @Test
    public void job1_logsInWithPhoneAndSmsCode() throws Exception {
        // rightLayout is what clears the agreement check, as inputChecks shows; in the code tab
        // the SMS code goes into nameInput.
        a.binding.rightLayout.performClick();
        slide();
        a.binding.nameInput.setText(requestCode("13800138000"));
        click(a.binding.saveButton);
        awaitLoggedIn();
    }

    @Test
    public void job2_getCodeStartsA60sCountdown_aNewCodeOnlyAfterIt() throws Exception {
        slide();
        String code = requestCode("13800138000");
        assertEquals(6, code.length());
        // Thirty seconds into the countdown, a real tap on the button changes nothing: the button
        // reads 31 and the backend still holds the first code. Screens.tap is used because
        // performClick would call the listener whatever the button's state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Screens.tap(a.binding.getCodeButton);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("31", a.binding.getCodeButton.getText().toString());
        assertEquals(code, Backend.smsCode("13800138000"));
        // Once the rest of the countdown has passed, both buttons take clicks again and a new
        // request brings a different code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(a.binding.getCodeButton.isClickable());
        assertTrue(a.binding.saveButton.isClickable());
        assertNotEquals(code, requestCode("13800138000"));
    }

    @Test
    public void job3_logsInWithPassword() throws Exception {
        // rightFrame opens the password tab, where codeInput holds the password; the wrong one
        // brings the error toast, which is awaited because the answer arrives asynchronously.
        a.binding.rightFrame.performClick();
        a.binding.rightLayout.performClick();
        slide();
        a.binding.phoneInput.setText("13800138000");
        a.binding.codeInput.setText("abc1234");
        click(a.binding.saveButton);
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        a.binding.codeInput.setText("abc12345");
        click(a.binding.saveButton);
        awaitLoggedIn();
    }

    @Test
    public void job4_switchesTabsAndVerifiesSlider() {
        a.binding.rightFrame.performClick();
        // loginType 1 is the password tab and 0 the code tab.
        assertEquals(1, a.loginType);
        assertEquals(View.GONE, a.binding.leftLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.centerLayout.getVisibility());
        a.binding.centerFrame.performClick();
        assertEquals(0, a.loginType);
        assertEquals(View.VISIBLE, a.binding.leftLayout.getVisibility());
        assertEquals(View.GONE, a.binding.centerLayout.getVisibility());
        assertFalse(a.slideVerified);
        slide();
        assertEquals(View.VISIBLE, a.binding.verifySuccessLayout.getVisibility());
        assertEquals(View.GONE, a.binding.verifySliderLayout.getVisibility());
    }

    @Test
    public void inputChecks() {
        // Each row holds a phone, a code and the expected toast, in the order the checks run:
        // agreement, empty phone, a ten-digit phone, empty code, then the slider, which stays
        // undragged. The agreement is ticked once, before the second row.
        String[][] steps = {{"", "", "请先同意使用协议"}, {"", "", "请填写手机号"}, {"1380013800", "", "请填写正确的手机号"},
                {"13800138000", "", "请填写验证码"}, {"13800138000", "123456", "请向右拖动完成滑块验证"}};
        for (int i = 0; i < steps.length; i++) {
            if (i == 1) a.binding.rightLayout.performClick();
            a.binding.phoneInput.setText(steps[i][0]);
            a.binding.nameInput.setText(steps[i][1]);
            click(a.binding.saveButton);
            assertEquals(steps[i][2], ShadowToast.getTextOfLatestToast());
        }
        // Getting a code needs the slider too.
        Screens.tap(a.binding.getCodeButton);
        assertEquals("请完成滑动验证", ShadowToast.getTextOfLatestToast());
        // In the password tab the phone from the last row passes, so the empty password is what
        // gets reported.
        a.binding.rightFrame.performClick();
        click(a.binding.saveButton);
        assertEquals("请填密码", ShadowToast.getTextOfLatestToast());
        // rightImage starts WeChat login, which needs the WeChat app installed.
        a.binding.rightImage.performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isLoggedIn());
    }
}
