/*
 * Checks the coupon screen, whose three tabs are each a CouponFragment kept in fragments by
 * position and filled from the test backend. The test waits for the seeded counts (2 unused, 1
 * used, 1 expired) and checks that a failed load-more keeps pageNum at 1. It then reads the texts
 * of the first unused coupon's row and taps it, expecting HomeActivity with type 0.
 */
package citic.cindustry.efuli.app.user.coupon;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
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

import app.ui.coupon.CouponFragment;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.user.Screens;

/** Job 67: my coupons in three tabs by status (unused, used, expired). */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    @Test
    public void job67_showsCouponsByStatus() throws Exception {
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Only the first and last tab titles are checked. The tab order must match the fragments
        // indexes 0 to 2 used below.
        assertEquals("未使用", a.binding.tabLayout.getTabAt(0).getText());
        assertEquals("已过期", a.binding.tabLayout.getTabAt(2).getText());
        CouponFragment unused = (CouponFragment) a.fragments.get(0);
        CouponFragment used = (CouponFragment) a.fragments.get(1);
        CouponFragment expired = (CouponFragment) a.fragments.get(2);
        // The three fragments load on their own, so a single wait covers every tab's count.
        until(() -> unused.coupons.size() == 2 && used.coupons.size() == 1 && expired.coupons.size() == 1);
        assertEquals("新人券", expired.coupons.get(0).getTitle());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> CouponFragment.loadNextPage(unused));
        // pageNum stays 1 after the failed next page, so that same page is requested again.
        assertEquals(1, unused.pageNum);

        View first = row(unused.binding.listView, 0);
        assertEquals("10", text(first, R.id.tv_coupon_value));
        assertEquals("满100减10", text(first, R.id.tv_miniMoney));
        assertEquals("立即使用", text(first, R.id.stv_coupon_day));
        // Tapping an unused coupon starts HomeActivity with a type extra of 0.
        first.performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("type", -1));
    }
}
