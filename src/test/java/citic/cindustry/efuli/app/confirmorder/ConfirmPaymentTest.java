package citic.cindustry.efuli.app.confirmorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
import citic.cindustry.efuli.app.user.order.MyOrderActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;
import citic.cindustry.efuli.wxapi.WXPayEntryActivity;
import citic.cindustry.efuli.wxapi.WeChat;

/**
 * Job 47: pay the seed's unpaid order 3 of 张三 by each pay type. The payment services answer not paid
 * (WeChat: the user cancelled, Alipay 6001, the cashier pages leave the order unpaid) unless the test plays
 * the paying provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ActivityController<ConfirmPaymentActivity> controller;
    private ConfirmPaymentActivity p;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        ConfirmOrderTest.logIn("seed-token-zhangsan");
        openPayment();
    }

    /** What the order detail's "去支付" opens for order 3. */
    private void openPayment() throws InterruptedException {
        controller = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                new Intent().putExtra("orderId", "3").putExtra("realPayAmount", 29.9)).setup();
        opened.add(controller);
        p = controller.get();
        Backend.await(() -> p.binding.walletBalanceText.length() > 0);
    }

    @After
    public void tearDown() {
        PayTask.resultStatus = "6001";
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Taps a pay type and waits for the answer of payOrder. */
    private void pay(android.view.View payType) throws InterruptedException {
        AppUtils.lastClickTime = 0;
        payType.performClick();
        Backend.await(() -> !p.loadingDialog.isShowing());
    }

    /** The screen after a cashier page: back on it, it asks whether the order was paid. */
    private void backFromPage() throws InterruptedException {
        controller.pause().resume();
        Backend.await(() -> !p.loadingDialog.isShowing());
    }

    private Intent next() {
        return shadowOf(p).getNextStartedActivity();
    }

    /** WeChat answering the PayReq: the intent extras the SDK's handleIntent reads. */
    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Intent intent = WeChat.answer(resp, WXPayEntryActivity.class);
        opened.add(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup());
    }

    /** What the payment provider's notification does to the order. */
    private static void providerPaysOrder3() throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.mall.example/__pay?order_id=3").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(new byte[0]);
        }
        c.getInputStream().close();
    }

    @Test
    public void job47_paysByEachPayTypeAndTheOrderStaysUnpaid() throws Exception {
        assertEquals("29.90", p.binding.fourthText.getText().toString());
        assertEquals("E福利支付(余额：1000.00)", "" + p.binding.firstText.getText() + p.binding.walletBalanceText.getText());

        // e福利: the cashier page; back from it the order is still unpaid.
        pay(p.binding.firstText);
        Intent page = next();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("channel=efuli"));
        assertTrue(p.isPaying);
        backFromPage();
        assertFalse(p.isPaying);

        // WeChat: the PayReq goes to WeChat, which answers that the user cancelled.
        pay(p.binding.thirdText);
        weChatAnswers(-2);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());

        // Alipay: PayTask answers 6001 (cancelled), which the screen shows.
        pay(p.binding.fifthText);
        Backend.await(() -> "6001".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // UnionPay: its cashier page.
        pay(p.binding.sixthText);
        page = next();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("channel=h5"));
        backFromPage();
        assertFalse(p.isFinishing());
        assertEquals(null, next());
    }

    @Test
    public void paidOrderOpensTheOrdersToShip() throws Exception {
        pay(p.binding.firstText);
        next();
        providerPaysOrder3();
        backFromPage();
        Intent orders = next();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));
        assertTrue(p.isFinishing());

        // Paying it again is refused.
        pay(p.binding.fifthText);
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidAnswersOfWeChatAndAlipayOpenTheOrdersToShip() throws Exception {
        weChatAnswers(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, next().getIntExtra("type", 0));
        assertTrue(p.isFinishing());

        openPayment();
        PayTask.resultStatus = "9000";
        pay(p.binding.fifthText);
        Backend.await(() -> shadowOf(p).peekNextStartedActivity() != null);
        Intent orders = next();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));
    }
}
