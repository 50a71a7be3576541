/*
 * Tests the cart screen against the backend: paging, the empty state, count changes at their stock
 * and minimum limits, selection with its one-kind rule, totals, checkout and deletion. Each test
 * resets the server and logs a seed user in through GoodDetailTest.logIn. It then builds
 * ShoppingCartActivity and waits until the expected number of rows has loaded and the loading
 * dialog is down. Extra rows are posted straight to the server by addToCart, so it must run before
 * open for the first page load to contain them. Row lookups scroll the RecyclerView and run a
 * frame before reading a child view. The controller is kept so tearDown can take the screen
 * through pause, stop and destroy.
 */
package citic.cindustry.efuli.app.cart;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.detail.GoodDetailTest;

/**
 * Jobs 40-43 on the cart, then the total and quantity rules. The seed cart of 张三 holds, newest first,
 * 真无线蓝牙耳机 (jd, 299.00) x2 and 手工黄油曲奇 (mili, 29.90) x1.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /**
     * Stays null when a test fails before open, which is why tearDown checks it.
     */
    private ActivityController<ShoppingCartActivity> controller;
    private ShoppingCartActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Waiting for both the row count and the dialog means the first load has been applied. The
     * frame that follows lays the list out so rows can be looked up.
     */
    private void open(String token, int rows) throws InterruptedException {
        GoodDetailTest.logIn(token);
        controller = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        a = controller.get();
        Backend.await(() -> a.cartItems.size() == rows && !a.loadingDialog.isShowing());
        GoodDetailTest.frame();
    }

    /** What another screen (a goods detail) has put into 张三's cart. */
    private static void addToCart(int goodsId, int formatId, int num) throws Exception {
        // Posts a form-encoded addCart for the seed token directly to the server, outside the app.
        // Opening the response stream waits for the request to finish before the test goes on.
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.mall.example/api/cart/addCart").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("token=seed-token-zhangsan&goods_id=" + goodsId + "&format_id=" + formatId + "&num=" + num).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    private View row(int position, int id) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        // Scrolling and running a frame first makes the holder exist.
        a.binding.recyclerView.scrollToPosition(position);
        GoodDetailTest.frame();
        return a.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String count(int position) {
        return ((TextView) row(position, R.id.tv_numbers)).getText().toString();
    }

    /**
     * Taps that call the server show the loading dialog, so its closing means the answer has
     * reached the list.
     */
    private void awaitIdle() throws InterruptedException {
        Backend.await(() -> !a.loadingDialog.isShowing());
    }

    /**
     * ShadowToast keeps only the latest toast. A test that expects the same text twice resets it
     * in between, as the kind check below does.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void job40_showsTheCartPageByPage() throws Exception {
        open("seed-token-zhangsan", 2);
        assertEquals("真无线蓝牙耳机", ((TextView) row(0, R.id.title)).getText().toString());
        assertEquals("2", count(0));
        assertEquals("手工黄油曲奇", ((TextView) row(1, R.id.title)).getText().toString());
        assertEquals(View.GONE, a.binding.stateLayout.stateContainer.getVisibility());

        // Page 2 adds nothing; pulling to refresh loads page 1 again without doubling it.
        ShoppingCartActivity.loadNextPage(a);
        awaitIdle();
        // With only two seed rows, page 2 brings nothing and the list stays at two.
        assertEquals(2, a.cartItems.size());
        // A refresh reloads page 1 and replaces the rows instead of appending them, so the count
        // checked next is still 2.
        ShoppingCartActivity.reloadFirstPage(a);
        awaitIdle();
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> ShoppingCartActivity.loadNextPage(a));
        // After the failed load-more the page counter is still 1 and no rows were added.
        assertEquals(1, a.page);
        assertEquals(2, a.cartItems.size());
        assertEquals(1, a.page);
    }

    @Test
    public void job40_emptyCartShowsTheEmptyState() throws Exception {
        // The second seed user has an empty cart, so zero rows are awaited and the state layout
        // shows its empty text.
        open("seed-token-lisi", 0);
        assertEquals(View.VISIBLE, a.binding.stateLayout.stateContainer.getVisibility());
        assertEquals("暂无数据", a.binding.stateLayout.stateText.getText().toString());
    }

    @Test
    public void job41_changesTheCount() throws Exception {
        open("seed-token-zhangsan", 2);
        // Row 1 is the cookie row at count 1: plus takes it to 2 and minus back to 1, and the
        // backing item agrees with the shown text.
        row(1, R.id.cart_plus).performClick();
        awaitIdle();
        assertEquals("2", count(1));
        row(1, R.id.cart_minus).performClick();
        awaitIdle();
        assertEquals("1", count(1));
        assertEquals(1, a.cartItems.get(1).getGoods_number());
    }

    @Test
    public void countStaysBetweenOneAndTheStock() throws Exception {
        // Adding 13 of goods 6, format 601, puts it newest at row 0 and makes three rows. One plus
        // reaches 14, and a second is refused with the stock toast while the count stays at 14.
        addToCart(6, 601, 13);
        open("seed-token-zhangsan", 3);
        assertEquals("乳清蛋白粉", a.cartItems.get(0).getGoods_name());
        row(0, R.id.cart_plus).performClick();
        awaitIdle();
        assertEquals("14", count(0));
        row(0, R.id.cart_plus).performClick();
        awaitIdle();
        assertEquals("已达到商品最大库存", toast());
        assertEquals("14", count(0));

        // Row 2 is the cookie row at 1, so minus is refused with the minimum toast and the count
        // stays at 1.
        row(2, R.id.cart_minus).performClick();
        awaitIdle();
        assertEquals("商品数量不能少于1件", toast());
        assertEquals("1", count(2));
    }

    @Test
    public void job42_selectsTotalsAndChecksOut() throws Exception {
        open("seed-token-zhangsan", 2);
        // Checkout with nothing selected only toasts.
        a.binding.secondaryButton.performClick();
        assertEquals("请选择要结算的商品", toast());

        // Select all takes only the goods of the first row's kind.
        a.binding.bottomLayout.performClick();
        assertEquals("此类商品不能与选中的商品同时下单", toast());
        assertTrue(a.cartItems.get(0).isCheck());
        assertFalse(a.cartItems.get(1).isCheck());
        // Only the earbud row was taken, so the total is 299.00 × 2 = 598.00 and the select-all
        // icon shows the checked drawable.
        assertEquals("598.00", a.binding.titleText.getText().toString());
        assertEquals(R.mipmap.icon_checked, shadowOf(a.binding.imageView.getDrawable()).getCreatedFromResId());
        // Tapped again, select all clears every row and the total.
        a.binding.bottomLayout.performClick();
        assertFalse(a.cartItems.get(0).isCheck());
        assertEquals("0.00", a.binding.titleText.getText().toString());
        // Row 0 is selected by itself, and then a row of the other tag is tried.
        row(0, R.id.iv_select).performClick();
        // A row of another kind can't join them.
        ShadowToast.reset();
        row(1, R.id.iv_select).performClick();
        assertEquals("此类商品不能与选中的商品同时下单", toast());
        assertFalse(a.cartItems.get(1).isCheck());

        // Only the jd row is selected. The next screen starts after a server answer, so
        // peekNextStartedActivity waits without taking the intent off the queue. The intent then
        // carries is_cart 1, tag "jd" and a one-item goodJson with amount 2.
        a.binding.secondaryButton.performClick();
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("is_cart", -1));
        assertEquals("jd", order.getStringExtra("tag"));
        assertEquals("[{\"goods_id\":101,\"format_id\":10101,\"amount\":2,\"tag\":\"jd\"}]", order.getStringExtra("goodJson"));
    }

    @Test
    public void totalCountsCheckedRowsAtTheirDiscountPrice() throws Exception {
        // Adding 2 of goods 4, format 401, makes it row 0. Selecting it totals 278.00 (139.00
        // each), and with the cookie row also selected the total is 278.00 + 29.90 = 307.90.
        addToCart(4, 401, 2);
        open("seed-token-zhangsan", 3);
        row(0, R.id.iv_select).performClick();
        assertEquals("278.00", a.binding.titleText.getText().toString());
        row(2, R.id.iv_select).performClick();
        assertEquals("307.90", a.binding.titleText.getText().toString());
        // A plus on the selected cookie row updates the total: 278.00 + 2 × 29.90 = 337.80.
        // Clearing row 0 then leaves 59.80.
        row(2, R.id.cart_plus).performClick();
        awaitIdle();
        assertEquals("337.80", a.binding.titleText.getText().toString());
        row(0, R.id.iv_select).performClick();
        assertEquals("59.80", a.binding.titleText.getText().toString());
    }

    @Test
    public void job43_deletesTheCheckedRows() throws Exception {
        open("seed-token-zhangsan", 2);
        // The title bar's right view switches to delete mode, which shows the delete button and
        // hides checkout.
        a.binding.titleBar.rightView.performClick();
        assertEquals(View.VISIBLE, a.binding.primaryButton.getVisibility());
        assertEquals(View.GONE, a.binding.secondaryButton.getVisibility());
        a.binding.primaryButton.performClick();
        assertEquals("请选择要删除的商品", toast());

        // With row 0 selected, delete asks for confirmation in a dialog found by its text. After
        // confirming, the earbud row is gone and the cookie row remains.
        row(0, R.id.iv_select).performClick();
        a.binding.primaryButton.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(GoodDetailTest.withText(dialog, "确定删除所选商品?") != null);
        GoodDetailTest.withText(dialog, "确定").performClick();
        Backend.await(() -> a.cartItems.size() == 1 && !a.loadingDialog.isShowing());
        assertEquals("删除成功", toast());
        assertEquals("手工黄油曲奇", a.cartItems.get(0).getGoods_name());
    }
}
