/*
 * Drives the order list and order detail screens under Robolectric against the Backend, which is
 * reset before each test while Screens.login signs the user in. detail builds an
 * OrderDetailActivity for one order id and returns once its order number is filled in. buttons
 * reads the two action buttons as one "left|right" string, so a single assertion checks both. The
 * list test walks the five status tabs, then a failed load-more, then a tap through to the detail.
 * The detail tests click an action, answer the confirmation dialog with Screens.answerDialog and
 * wait for the activity's status field to change before checking toasts, texts and buttons.
 */
package citic.cindustry.efuli.app.user.order;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.answerDialog;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.text;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.main.ui.user.order.OrderListFragment;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;
import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

/** Jobs 48-52: my orders and the order detail, against the backend stand-in (seed user 张三, orders 1-4). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The reset comes first so that orders cancelled or received in one test are back in their
     * seeded state for the next; login then runs against that fresh data.
     */
    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    /**
     * Callers get the activity only after orderSnText is non-empty, so they read the loaded order
     * rather than the blank layout that setup leaves.
     */
    static OrderDetailActivity detail(int orderId) throws InterruptedException {
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        until(() -> a.binding.orderSnText.getText().length() > 0);
        return a;
    }

    /**
     * isShown is false for a hidden button and for a button inside a hidden parent, and either
     * case gives "-"; for example, a paid order reads "取消订单|-".
     */
    static String buttons(OrderDetailActivity a) {
        return (a.binding.btnLeft.isShown() ? a.binding.btnLeft.getText() : "-") + "|"
                + (a.binding.btnRight.isShown() ? a.binding.btnRight.getText() : "-");
    }

    @Test
    public void job48_listsOrdersByStatusInFiveTabsAndOpensTheDetail() throws Exception {
        // The "type" extra of 1 makes the screen open on tab index 1, which the current-item
        // assertion below confirms.
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(5, a.binding.tabLayout.getTabCount());
        assertEquals("待付款", a.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        // all (newest first), unpaid, to ship, shipped, completed
        int[][] expected = {{4, 3, 2, 1}, {3}, {4}, {2}, {1}};
        // Each tab fragment loads its own list, so the wait runs per tab before its ids are read;
        // comparing Arrays.toString forms makes a failure print the whole id order.
        for (int tab = 0; tab < 5; tab++) {
            OrderListFragment f = MyOrderActivity.fragments.get(tab);
            until(() -> f.orders != null && f.adapter.getItemCount() > 0);
            int[] ids = f.orders.stream().mapToInt(o -> o.getOrder_id()).toArray();
            assertEquals(java.util.Arrays.toString(expected[tab]), java.util.Arrays.toString(ids));
        }
        // a load-more that fails is asked for again by the next one
        OrderListFragment all = MyOrderActivity.fragments.get(0);
        loadMoreOffline(() -> all.onLoadMore(all.binding.refreshLayout));
        // The page counter must still read 1 after the offline attempt; had the failed load been
        // counted, it would read 2 and the next load-more would skip a page.
        assertEquals(1, all.page);
        OrderListFragment unpaid = MyOrderActivity.fragments.get(1);
        View first = row(unpaid.binding.listView, 0);
        assertEquals("待付款", text(first, R.id.tv_status));
        // Order 3 is the only id in the unpaid tab, so the row click must start the detail with
        // orderId 3 as an int extra.
        first.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("orderId", 0));
    }

    @Test
    public void job49_showsTheOrderDetailWithTheButtonsOfItsStatus() throws Exception {
        OrderDetailActivity a = detail(3);
        assertEquals("待付款", a.binding.statusText.getText().toString());
        assertEquals(1, a.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("取消订单|立即支付", buttons(a));
    }

    @Test
    public void job50_cancelsAnOrderAfterConfirming() throws Exception {
        OrderDetailActivity a = detail(4);
        a.binding.btnLeft.performClick();
        answerDialog("确定");
        // Waiting on status 4 covers the cancel request's round trip, so the toast and the status
        // text are checked only after it has been applied; a cancelled order shows no action panel
        // at all.
        until(() -> a.status == 4);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", a.binding.statusText.getText().toString());
        assertEquals(View.GONE, a.binding.actionPanel.getVisibility());
    }

    @Test
    public void job51_confirmsReceiptOfAShippedOrder() throws Exception {
        OrderDetailActivity a = detail(2);
        a.binding.btnRight.performClick();
        answerDialog("确定");
        // Status 3 is the completed state; the buttons switch to the same pair that order 1 shows
        // in buttonsFollowTheOrderStatus.
        until(() -> a.status == 3);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("查看物流|申请售后", buttons(a));
    }

    @Test
    public void job52_goesToPayAnUnpaidOrder() throws Exception {
        OrderDetailActivity a = detail(3);
        a.binding.btnRight.performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen takes the order id as a String extra, while the detail screen took it
        // as an int. The amount is compared as a double within 0.001 of the detail's amount text.
        assertEquals("3", pay.getStringExtra("orderId"));
        assertEquals(Double.parseDouble(a.amount), pay.getDoubleExtra("realPayAmount", 0), 0.001);
    }

    /** Paid: cancel only; shipped: logistics + confirm receipt; completed: logistics + after-sale (its goods page). */
    @Test
    public void buttonsFollowTheOrderStatus() throws Exception {
        assertEquals("取消订单|-", buttons(detail(4)));
        assertEquals("查看物流|确认收货", buttons(detail(2)));
        OrderDetailActivity done = detail(1);
        assertEquals("查看物流|申请售后", buttons(done));
        done.binding.btnRight.performClick();
        // This started activity is awaited rather than read at once, because
        // getNextStartedActivity could return null right after this click.
        until(() -> shadowOf(done).peekNextStartedActivity() != null);
        Intent afterSale = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderSaleAfterActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals(1, afterSale.getIntExtra("order_id", 0));
    }
}
