/*
 * Opens the moments screen for the logged-in seed user and waits until its tab layout holds three
 * tabs, one per type the reset Backend serves. The pager adapter must hold one page per tab, and
 * the first and third titles are checked in order.
 */
package citic.cindustry.efuli.app.user.send;

import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.user.Screens;

/** Job 73: the moments types become the tabs. */
@RunWith(RobolectricTestRunner.class)
public class HairRingTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    @Test
    public void job73_showsMomentsTypesAsTabs() throws Exception {
        HairRingActivity a = Robolectric.buildActivity(HairRingActivity.class).setup().get();
        until(() -> a.binding.tabLayout.getTabCount() == 3);
        assertEquals("每日推荐", a.binding.tabLayout.getTabAt(0).getText());
        assertEquals("品牌故事", a.binding.tabLayout.getTabAt(2).getText());
        assertEquals(3, a.binding.viewPager.getAdapter().getCount());
    }
}
