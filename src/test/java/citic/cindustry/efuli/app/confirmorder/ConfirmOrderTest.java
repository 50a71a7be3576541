/*
 * Tests the order confirmation screen: address, goods, freight and totals, picking another address
 * or a coupon, submitting, and refused coupons or sold-out goods. confirm logs a seed user in by
 * saving the flag and token. It then opens ConfirmOrderActivity with is_cart, tag "mili" and a
 * goodJson from goods, and waits for the loading dialog to close. Every controller built through
 * open is collected so tearDown destroys each screen. Results from other screens arrive through
 * receiveResult or as an event posted on the default EventBus.
 */
package citic.cindustry.efuli.app.confirmorder;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.event.EventMessage;
import app.ui.binding.TextFormBinding;
import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

/**
 * Jobs 44-46: confirm an order, pick a coupon for it, submit it; then the rules of the answers. Seed: 张三 has
 * addresses 1 (张三, default) and 2 (张小明) and the unused coupons 满100减10 and 满50减5; 李四 has no address.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
    /**
     * Every screen built through open, in build order, so tearDown can destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // The click guard keeps its time in a static field, so it is cleared to keep an earlier
        // test's click from swallowing this test's first tap.
        AppUtils.lastClickTime = 0;
    }

    /** The screens leave the event bus, which outlives a test. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    static void logIn(String token) {
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", token);
    }

    /**
     * For example, goods(2, 201, 1) gives
     * [{"goods_id":2,"format_id":201,"amount":1,"tag":"mili"}].
     */
    static String goods(int goodsId, int formatId, int amount) {
        return "[{\"goods_id\":" + goodsId + ",\"format_id\":" + formatId + ",\"amount\":" + amount + ",\"tag\":\"mili\"}]";
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** What a goods detail (is_cart 0) or the cart (is_cart 1) opens. */
    private ConfirmOrderActivity confirm(String token, String goodJson, int isCart) throws InterruptedException {
        logIn(token);
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, new Intent().putExtra("is_cart", isCart)
                .putExtra("tag", "mili").putExtra("goodJson", goodJson));
        Backend.await(() -> !a.loadingDialog.isShowing());
        return a;
    }

    @Test
    public void job44_showsAddressGoodsFreightAndTotals() throws Exception {
        // One cookie at 29.90 plus 8.00 freight makes a real pay of 37.90.
        ConfirmOrderActivity a = confirm("seed-token-zhangsan", goods(2, 201, 1), 0);
        TextFormBinding b = a.binding;
        assertEquals(View.VISIBLE, b.addressLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.addAddressLayout.getVisibility());
        assertEquals("张三 13800138000", text(b.consigneeText));
        assertEquals("1", text(b.goodsAmountText));
        assertEquals("商品数量", text(b.fourteenthText));
        assertEquals("29.90", text(b.totalGoodsPriceText));
        assertEquals("8.00", text(b.freightText));
        assertEquals("37.90", text(b.realPayText));
        // No coupon fits 29.90.
        assertEquals("暂无可用优惠券", text(b.couponText));
        assertEquals(View.INVISIBLE, b.couponText.getVisibility());
        // Time on the looper lets the goods list lay out before its first holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = b.listView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("手工黄油曲奇", text(row.findViewById(R.id.goodsName)));

        // Another address, picked from the address list.
        b.addressLayout.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(ShippingAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The address pick comes back as JSON under "data". The screen reloads with address 2, and
        // the loading dialog's closing marks the reload done.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "{\"address_id\":2}"));
        Backend.await(() -> !a.loadingDialog.isShowing());
        assertTrue(text(b.consigneeText).startsWith("张小明"));
        assertEquals(2, a.addressId);

        // Offline, the reload still takes its loading dialog down and tells why.
        offline(() -> {
            b.addressLayout.performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", "{\"address_id\":1}"));
            Backend.await(() -> !a.loadingDialog.isShowing());
        });
        // The offline reload ends with this toast.
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job44_withoutAddressShowsTheAddAddressBlock() throws Exception {
        // With no address for this user, the add-address block replaces the address block. Submit
        // then toasts and starts no payment screen.
        ConfirmOrderActivity a = confirm("seed-token-lisi", goods(2, 201, 1), 0);
        assertEquals(View.VISIBLE, a.binding.addAddressLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.binding.addressLayout.getVisibility());
        a.binding.addAddressLayout.performClick();
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.submitButton.performClick();
        Backend.await(() -> !a.loadingDialog.isShowing());
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void job45_picksACoupon() throws Exception {
        // Goods 6 costs 168.00 with no freight text, so a coupon fits. Picking 满100减10 gives
        // 168.00 − 10 = 158.00 and coupon id 1.
        ConfirmOrderActivity a = confirm("seed-token-zhangsan", goods(6, 601, 1), 0);
        TextFormBinding b = a.binding;
        assertEquals("请选择优惠券", text(b.couponText));
        assertEquals("168.00", text(b.realPayText));
        assertEquals("", text(b.freightText));
        b.couponText.performClick();
        // The coupon screen is built from the intent the confirm screen started, so it sees the
        // same extras.
        CouponUseAbleActivity c = open(CouponUseAbleActivity.class, shadowOf(a).getNextStartedActivity());
        Backend.await(() -> c.couponList.size() == 2);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> CouponUseAbleActivity.loadNextPage(c));
        assertEquals(1, c.page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The test does not rely on the order of the two coupons, so it looks up the index of
        // 满100减10.
        int first = "满100减10".equals(c.couponList.get(0).getTitle()) ? 0 : 1;
        c.binding.recyclerView.findViewHolderForAdapterPosition(first).itemView.performClick();
        // Tapping a coupon closes the coupon screen, and the confirm screen then reloads with it.
        assertTrue(c.isFinishing());
        Backend.await(() -> !a.loadingDialog.isShowing());
        assertEquals("满100减10", text(b.couponText));
        assertEquals(1, a.couponId);
        assertEquals("158.00", text(b.realPayText));
    }

    @Test
    public void job46_submitsTheOrderRefreshesTheCartAndOpensPayment() throws Exception {
        // The cart (two rows) and a goods detail are opened before the cart-mode confirmation, so
        // the test can check what submitting does to both.
        logIn("seed-token-zhangsan");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent());
        Backend.await(() -> cart.cartItems.size() == 2 && !cart.loadingDialog.isShowing());
        GoodDetailActivity detail = open(GoodDetailActivity.class, new Intent().putExtra("goods_id", 2));
        ConfirmOrderActivity a = confirm("seed-token-zhangsan", goods(2, 201, 1), 1);
        a.binding.submitButton.performClick();
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries order id "5" and the real pay 37.90 (29.90 + 8.00 freight).
        assertEquals("5", pay.getStringExtra("orderId"));
        assertEquals(37.90, pay.getDoubleExtra("realPayAmount", 0), 0.001);
        // Back from the payment screen reaches neither this screen nor the goods detail.
        assertTrue(a.isFinishing() && detail.isFinishing());
        // The ordered cart row is gone from the cart.
        Backend.await(() -> cart.cartItems.size() == 1 && !cart.loadingDialog.isShowing());
    }

    @Test
    public void refusedOrderShowsWhyAndARefusedCouponIsDropped() throws Exception {
        ConfirmOrderActivity a = confirm("seed-token-zhangsan", goods(2, 201, 1), 0);
        // The event value is "name,id". The server refuses coupon 1 for a 29.90 order, so the
        // screen shows that toast, resets couponId to 0 and keeps 37.90 with submit enabled.
        EventBus.getDefault().post(new EventMessage("COUPON_USE_ABLE_ACTIVITY_USE_COUPON_ID_TAG", "满100减10,1"));
        Backend.await(() -> "该优惠券不可用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Backend.await(() -> !a.loadingDialog.isShowing());
        assertEquals(0, a.couponId);
        assertEquals("37.90", text(a.binding.realPayText));
        assertTrue(a.binding.submitButton.isEnabled());
        assertEquals(37.90, ConfirmOrderActivity.getRealPayAmount(a), 0.001);
        assertEquals(View.GONE, a.binding.tipText.getVisibility());

        // Goods 1, format 104, is sold out, so the tip names the goods and submit is disabled.
        ConfirmOrderActivity sold = confirm("seed-token-zhangsan", goods(1, 104, 1), 0);
        assertEquals(View.VISIBLE, sold.binding.tipText.getVisibility());
        assertEquals("每日坚果混合装 该规格商品已售罄", text(sold.binding.tipText));
        assertFalse(sold.binding.submitButton.isEnabled());
    }
}
