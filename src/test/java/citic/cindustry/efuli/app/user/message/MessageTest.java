/*
 * Checks the message list. It waits for the five seeded messages, confirms that no further page
 * can load, and checks that a failed load-more keeps page at 1. It then taps each row through open
 * to check the screen each message starts. The last message goes home with type 1 and must also
 * finish the message screen.
 */
package citic.cindustry.efuli.app.user.message;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.text;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.coupon.MyCouponActivity;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;

/** Job 72: messages, paged, each opening the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    /**
     * Taps the row at position and returns the next started intent. Each call takes one intent, so
     * the calls must follow the taps in order.
     */
    private static Intent open(MessageActivity a, int position) throws InterruptedException {
        row(a.binding.recyclerView, position).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void job72_listsMessagesPagedAndRoutesThemByType() throws Exception {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Messages load asynchronously; five are expected.
        until(() -> a.messages.size() == 5);
        assertEquals("优惠券到账", text(row(a.binding.recyclerView, 0), R.id.title));
        // Load-more is tried only once the layout is back in RefreshState.None.
        until(() -> a.binding.refreshLayout.getState() == RefreshState.None);
        // 5 notices, fewer than the 10 of a page: there is no next page to load.
        assertFalse(a.binding.refreshLayout.autoLoadMore());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> a.onLoadMore(a.binding.refreshLayout));
        // page stays 1 after the failed load-more.
        assertEquals(1, a.page);

        assertEquals(MyCouponActivity.class.getName(), open(a, 0).getComponent().getClassName());
        // Row 1 opens the order list with type 3, and row 2 starts a screen with type 0.
        Intent shipped = open(a, 1);
        assertEquals(MyOrderActivity.class.getName(), shipped.getComponent().getClassName());
        assertEquals(3, shipped.getIntExtra("type", -1));
        assertEquals(0, open(a, 2).getIntExtra("type", -1));
        // Row 3 opens the withdraw screen, and row 4 goes home with type 1 and finishes this
        // screen.
        assertEquals(WithdrawActivity.class.getName(), open(a, 3).getComponent().getClassName());
        Intent home = open(a, 4);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("type", -1));
        assertTrue(a.isFinishing());
    }
}
