/*
 * Checks the third-party goods detail screen: the shown fields, the spec dialog, adding to the
 * cart, buying, collecting, the service call and the shop button. open() builds the activity from
 * goods_id and TAG_TYPE_ID, records its controller and waits until both the goods info and a
 * default spec id are loaded. tearDown destroys every recorded screen. Login state comes from
 * GoodDetailTest.logIn, and dialog buttons are found by their text through
 * GoodDetailTest.withText.
 */
package citic.cindustry.efuli.app.home.third;

import static citic.cindustry.efuli.app.user.Screens.offline;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.detail.GoodDetailTest;
import citic.cindustry.efuli.app.user.setting.SettingActivity;

/** Jobs 32, 34, 36-39 on the third-party goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ThirdGoodDetailTest {
    /**
     * Holds every controller that open() creates, so tearDown can end their lifecycles. It is an
     * instance field, so each test starts with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Pausing, stopping and destroying each screen unregisters it from the event bus, as
            // job32 asserts. Without this, an event from a later test could reach a stale screen.
            c.pause().stop().destroy();
        }
    }

    private ThirdGoodDetailActivity open(int goodsId, String thirdTypeId) throws InterruptedException {
        ActivityController<ThirdGoodDetailActivity> c = Robolectric.buildActivity(ThirdGoodDetailActivity.class,
                new Intent().putExtra("goods_id", goodsId).putExtra("TAG_TYPE_ID", thirdTypeId)).setup();
        opened.add(c);
        ThirdGoodDetailActivity a = c.get();
        // formatId stays 0 until a default spec is chosen, so both conditions together mark the
        // end of the page's initial loading.
        Backend.await(() -> a.goodInfo != null && a.formatId != 0);
        return a;
    }

    /**
     * Clicks the view with the given label in the most recent dialog. It fails with a
     * NullPointerException if no such view exists.
     */
    private static void answerDialog(String button) {
        GoodDetailTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /**
     * Returns the text when a view with it exists and null otherwise, so it can serve directly as
     * a Backend.await condition.
     */
    private static String dialogText(Dialog dialog, String text) {
        return GoodDetailTest.withText(dialog.getWindow().getDecorView(), text) == null ? null : text;
    }

    @Test
    public void job32_showsTheGoodsAndItsDefaultSpec() throws Exception {
        ThirdGoodDetailActivity a = open(101, "1");
        assertEquals("真无线蓝牙耳机", a.binding.goodsNameText.getText().toString());
        assertEquals("299.00", a.binding.goodsPriceText.getText().toString());
        assertEquals("399.00", a.binding.marketPriceText.getText().toString());
        // The struck-through market price is checked through the paint flag bit rather than
        // through the text.
        assertTrue((a.binding.marketPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("289.00", a.binding.agedPriceText.getText().toString());
        assertEquals("20", a.binding.couponPriceText.getText().toString());
        assertEquals("900件已售", a.binding.salesText.getText().toString());
        assertEquals("黑色", a.selectedSpecText.getText().toString());
        assertEquals(10101, a.formatId);
        // The stock of the default spec 10101 is 40, and the same number appears in specInfoText.
        assertEquals(40, a.stock);
        assertEquals("库存：40", a.specInfoText.getText().toString());
        // closed, the screen leaves the event bus
        opened.remove(0).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
    }

    @Test
    public void aSpecWhosePriceCantBeLoadedCantBeConfirmed() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(101, "1");
        a.binding.buyButton.performClick();
        // Waits until the spec list has laid out its first row, because the spec button clicked
        // next is looked up inside that row.
        until(() -> a.specDialog.isShowing() && a.specRecyclerView.getLayoutManager().findViewByPosition(0) != null);
        offline(() -> {
            GoodDetailTest.withText(a.specRecyclerView.getLayoutManager().findViewByPosition(0), "白色").performClick();
            // Picking another spec starts a price request. Waiting for the loading dialog to close
            // ensures that the failure has been handled before the asserts run.
            Backend.await(() -> !a.loadingDialog.isShowing());
        });
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast().toString());
        assertFalse(a.confirmButton.isEnabled());
    }

    @Test
    public void job34_addsToTheCartFromTheSpecDialog() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(103, "1");
        a.binding.addCartButton.performClick();
        Backend.await(() -> a.specDialog.isShowing());
        // Sets the quantity 2 in the spec dialog before confirming.
        a.goodsNumEdit.setText("2");
        a.confirmButton.performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void job36_buyNowOpensTheOrderOrOffersThePensionAccount() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(101, "1");
        a.binding.buyButton.performClick();
        Backend.await(() -> a.specDialog.isShowing());
        a.confirmButton.performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // A direct buy sends is_cart 0 and passes the single item as goodJson: the default spec,
        // amount "1" and the tag jd.
        assertEquals(0, order.getIntExtra("is_cart", -1));
        assertEquals("jd", order.getStringExtra("tag"));
        assertEquals("[{\"goods_id\":101,\"format_id\":10101,\"amount\":\"1\",\"tag\":\"jd\"}]", order.getStringExtra("goodJson"));

        // A user without a pension account is offered to create it.
        GoodDetailTest.logIn("seed-token-lisi");
        // The spec dialog is dismissed so that the next buy click goes through the account check
        // again, this time with the second user.
        a.specDialog.dismiss();
        a.binding.buyButton.performClick();
        Backend.await(() -> dialogText(ShadowDialog.getLatestDialog(), "您的养老金账户尚未创建,\n请先创建养老金账户。") != null);
        answerDialog("确定");
        // The settings screen is started from the application context, so its intent is read from
        // the application's shadow and not from the activity's.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void job37_collectsAndUncollects() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(101, "1");
        // The seeded data has goods 101 already collected for this user, so the first click
        // uncollects it and the second collects it again.
        assertTrue(a.binding.collectButton.isSelected());
        a.binding.collectButton.performClick();
        Backend.await(() -> !a.binding.collectButton.isSelected());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast().toString());
        a.binding.collectButton.performClick();
        Backend.await(() -> a.binding.collectButton.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void job38_callsCustomerServiceAfterConfirming() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(101, "1");
        a.binding.serviceButton.performClick();
        // The dialog's buttons (cancel, OK) have blank labels in the app's code.
        View message = GoodDetailTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "400-800-1234");
        ((ViewGroup) ((ViewGroup) message.getParent()).getChildAt(1)).getChildAt(1).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number shown in the dialog as a tel: URI.
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void job39_taobaoJumpAsksTheServerThenOpensTaobao() throws Exception {
        GoodDetailTest.logIn("seed-token-zhangsan");
        ThirdGoodDetailActivity a = open(101, "1");
        // The shop button first asks the server, then tries to open the page. The awaited toast
        // reports that the page could not be opened.
        a.binding.shopButton.performClick();
        // The Baichuan stand-in opens no Taobao page and says so.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无法打开淘宝页面", ShadowToast.getTextOfLatestToast().toString());
    }
}
