/*
 * Drives the goods detail screen under Robolectric and checks what it shows, toasts and starts.
 * Each test first resets the Backend. It then opens a screen through open, which waits until the
 * detail data is flagged loaded and the stock label has text, and records the controller so
 * tearDown can take it down. Spec and quantity checks open the spec dialog with openSpecs, tap a
 * group value with pick and a dialog button with click, then read the dialog's labels or the
 * latest toast. Tests that need a session call logIn before opening the screen.
 */
package citic.cindustry.efuli.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.start.LoginActivity;

/** Jobs 31, 33-35, 37, 38 on the mall goods detail: view, spec and quantity, add to cart, buy now, collect, call. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailTest {
    /**
     * Holds every controller a test builds. JUnit makes a new instance per test method, so this
     * list only ever holds the current test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @After
    public void tearDown() {
        // Takes each activity through pause, stop and destroy, in the order the activities were
        // opened.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The logged-in state as the login callback saves it. */
    public static void logIn(String token) {
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", token);
        // A minimal user record: only the user id, the verification flag and the account field are
        // set.
        AppUtils.saveUser("{\"user_id\":1,\"identity_verification\":1,\"pension_account\":\"6228480012345678\"}");
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. It checks the view
     * itself before its children, and the children in child order. Text is compared after
     * toString, so styled text matches by its characters alone.
     */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof check is in the loop condition, so a plain view skips the loop and falls
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static void frame() {
        // Advances the main looper's clock by 100 ms and runs whatever falls due, letting posted
        // work after a click or scroll settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private GoodDetailActivity open(int goodsId) throws InterruptedException {
        // setup runs create, start, post-create, resume and visible, so the screen is on display
        // when this returns.
        ActivityController<GoodDetailActivity> c = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("goods_id", goodsId)).setup();
        opened.add(c);
        GoodDetailActivity a = c.get();
        // Later checks read the stock label directly, so both the loaded flag and a non-empty
        // label are awaited.
        Backend.await(() -> a.dataLoaded && a.numberView.getText().length() > 0);
        return a;
    }

    /** Opens the spec dialog with the buy-now (title) or add-to-cart (subtitle) button. */
    private static void openSpecs(GoodDetailActivity a, TextView button) {
        button.performClick();
        // This fails at once if the click did not show the dialog, before frame lets the dialog's
        // list lay out.
        assertTrue(a.specDialog.isShowing());
        frame();
    }

    /** Taps a value of the spec group at position, scrolled into the dialog's view. */
    private static void pick(GoodDetailActivity a, int group, String value) {
        // Scrolls first because findViewByPosition returns null for a row that is not laid out,
        // and frame lets the layout pass place it.
        a.specRecyclerView.scrollToPosition(group);
        frame();
        // If the row has no value with this text, withText returns null and this line throws a
        // NullPointerException.
        withText(a.specRecyclerView.getLayoutManager().findViewByPosition(group), value).performClick();
    }

    private static void click(GoodDetailActivity a, int id) {
        // The id is looked up inside the dialog's views, not the activity's.
        a.specDialog.findViewById(id).performClick();
    }

    private static String toast() {
        // If no toast has been shown, the latest text is null and toString throws.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void job31_showsDiscountStruckPriceAndOffSale() throws Exception {
        // Goods 4 shows the list price ¥299.00 with the strike-through paint flag set, and ¥139.00
        // as the price beneath it.
        GoodDetailActivity a = open(4);
        assertEquals("麦饭石不粘炒锅", a.binding.authorText.getText().toString());
        assertEquals("¥299.00", a.binding.countText.getText().toString());
        assertTrue((a.binding.countText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥139.00", a.binding.descriptionText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.closeIcon.getVisibility());
        assertEquals(View.VISIBLE, a.binding.group.getVisibility());
        assertEquals(View.GONE, a.binding.tagText.getVisibility());
        assertEquals("1/2", a.binding.statusText.getText().toString());

        // Goods 8 is expected with group and closeIcon gone, tagText shown, and a single price of
        // ¥49.00.
        GoodDetailActivity offSale = open(8);
        assertEquals(View.GONE, offSale.binding.group.getVisibility());
        assertEquals(View.VISIBLE, offSale.binding.tagText.getVisibility());
        assertEquals("¥49.00", offSale.binding.descriptionText.getText().toString());
        assertEquals(View.GONE, offSale.binding.closeIcon.getVisibility());
    }

    @Test
    public void job33_choosesSpecAndQuantity() throws Exception {
        GoodDetailActivity a = open(1);
        openSpecs(a, a.binding.titleText);
        // The dialog opens with a value preselected in each group, so a whole spec with its price
        // and stock is shown at once. The spec name joins the chosen values with a comma.
        assertEquals("原味,500g", a.specNameView.getText().toString());
        assertEquals("¥59.90", a.nameView.getText().toString());
        assertEquals("库存：48", a.numberView.getText().toString());

        // Another value of a group: its spec's price and stock.
        pick(a, 1, "1kg");
        // Picking 1kg in group 1 selects another spec. Its stock label updates asynchronously, so
        // it is awaited, and formatId becomes 102.
        Backend.await(() -> a.numberView.getText().toString().equals("库存：20"));
        assertEquals("原味,1kg", a.specNameView.getText().toString());
        assertEquals(102, a.formatId);

        // A group left empty: no spec chosen.
        pick(a, 1, "1kg");
        assertEquals("请选择规格", a.specNameView.getText().toString());
        click(a, R.id.dialog_buy_now);
        assertEquals("请选择规格", toast());

        // The sold-out spec (混合, 1kg).
        pick(a, 0, "混合");
        pick(a, 1, "1kg");
        Backend.await(() -> a.numberView.getText().toString().equals("库存：0"));
        click(a, R.id.dialog_add);
        assertEquals("商品已售罄", toast());
        click(a, R.id.dialog_buy_now);
        assertEquals("商品已售罄", toast());
    }

    @Test
    public void job33_quantityStaysBetweenOneAndTheStock() throws Exception {
        // Goods 7 has stock 12, so the quantity must stay within 1 to 12. Minus at 1 leaves 1, and
        // typing 0 is put back to 1 as soon as the text changes.
        GoodDetailActivity a = open(7);
        openSpecs(a, a.binding.titleText);
        assertEquals("库存：12", a.numberView.getText().toString());
        assertEquals("1", a.quantityInput.getText().toString());
        click(a, R.id.dialog_subtract);
        assertEquals("1", a.quantityInput.getText().toString());
        a.quantityInput.setText("0");
        assertEquals("1", a.quantityInput.getText().toString());
        click(a, R.id.dialog_add);
        assertEquals("2", a.quantityInput.getText().toString());

        // Typing 11 and tapping plus gives 12. Another plus at the stock limit keeps 12 and shows
        // a toast. Typing 13 is kept by the field, so the limit is enforced at buy now.
        a.quantityInput.setText("11");
        click(a, R.id.dialog_add);
        assertEquals("12", a.quantityInput.getText().toString());
        click(a, R.id.dialog_add);
        assertEquals("已达到商品最大库存", toast());
        assertEquals("12", a.quantityInput.getText().toString());
        a.quantityInput.setText("13");
        click(a, R.id.dialog_buy_now);
        assertEquals("数量已超出该规格库存", toast());

        // Unlike 0, an empty field is left empty, and both plus and buy now then ask for a
        // quantity.
        a.quantityInput.setText("");
        click(a, R.id.dialog_add);
        assertEquals("请输入数量", toast());
        click(a, R.id.dialog_buy_now);
        assertEquals("请输入数量", toast());
    }

    @Test
    public void job34_addsTheSpecToTheCart() throws Exception {
        // Opened with the subtitle button, the dialog's confirm button adds to the cart instead of
        // buying.
        logIn("seed-token-zhangsan");
        GoodDetailActivity a = open(3);
        openSpecs(a, a.binding.subtitleText);
        pick(a, 0, "10kg");
        // The quantity is typed only after picking 10kg has switched the spec id to 302.
        Backend.await(() -> a.formatId == 302);
        a.quantityInput.setText("3");
        click(a, R.id.dialog_buy_now);
        // The dialog closes at once. The toast only follows the backend's answer, so it is
        // awaited.
        assertFalse(a.specDialog.isShowing());
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加入购物车成功", toast());
        ActivityController<ShoppingCartActivity> c = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        opened.add(c);
        ShoppingCartActivity cart = c.get();
        // The cart screen loads its own list. It is expected to hold three rows, with the added
        // spec 302 first at quantity 3.
        Backend.await(() -> cart.cartItems.size() == 3);
        assertEquals(302, cart.cartItems.get(0).getFormat_id());
        assertEquals(3, cart.cartItems.get(0).getGoods_number());
    }

    @Test
    public void job35_buyNowChecksTheStockThenConfirmsTheOrder() throws Exception {
        logIn("seed-token-zhangsan");
        GoodDetailActivity a = open(1);
        openSpecs(a, a.binding.titleText);
        a.quantityInput.setText("2");
        // The started activity is awaited rather than read at once, because buy now checks the
        // stock with the backend first.
        click(a, R.id.dialog_buy_now);
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("is_cart", -1));
        assertEquals("mili", order.getStringExtra("tag"));
        // is_cart 0 marks a direct purchase while the intent's own tag is mili. goodJson holds one
        // entry: goods 1, the preselected spec 101, the quantity as the string "2", and tag mall.
        assertEquals("[{\"goods_id\":1,\"format_id\":101,\"amount\":\"2\",\"tag\":\"mall\"}]", order.getStringExtra("goodJson"));
    }

    @Test
    public void job37_collectsAndUncollects() throws Exception {
        GoodDetailActivity a = open(2);
        a.binding.dateText.performClick();
        // Without a session the collect tap starts login from the application context, so the
        // application's shadow is queried, not the activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        logIn("seed-token-zhangsan");
        a.binding.dateText.performClick();
        // The selected state of the collect view follows the collected state and flips after each
        // backend answer.
        Backend.await(() -> a.binding.dateText.isSelected());
        assertEquals("收藏成功", toast());
        a.binding.dateText.performClick();
        Backend.await(() -> !a.binding.dateText.isSelected());
        assertEquals("已取消收藏", toast());
    }

    @Test
    public void job38_callsCustomerService() throws Exception {
        GoodDetailActivity a = open(2);
        // The service row starts an ACTION_DIAL intent, which only fills in the dialer and places
        // no call.
        a.binding.contentLayout.performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
