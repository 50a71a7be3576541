/*
 * Follows the brand goods screen's search bar to ThirdSearchActivity and submits a keyword there.
 * It then checks that the brand screen's bar, its listed goods and the searchKey of its second
 * fragment all take the keyword up. Opened again, the search screen shows the keyword with one
 * history tag. Robolectric only records started activities, so each next screen is built from the
 * recorded intent.
 */
package citic.cindustry.efuli.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;
import citic.cindustry.efuli.app.home.third.ThirdGoodsActivityTest;

/** Job 29: the brand page's search screen hands its keyword back to the brand tabs, which search with it. */
@RunWith(RobolectricTestRunner.class)
public class ThirdSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @Test
    public void job29_thirdPartySearchKeyword() throws Exception {
        ThirdGoodsActivity goods = ThirdGoodsActivityTest.open();
        ThirdGoodsActivityTest.shows(goods, 0, 101, 103);

        goods.binding.searchBar.performClick();
        Intent open = shadowOf(goods).getNextStartedActivity();
        assertEquals(ThirdSearchActivity.class.getName(), open.getComponent().getClassName());
        ThirdSearchActivity s = Robolectric.buildActivity(ThirdSearchActivity.class, open).setup().get();
        s.binding.searchBar.setContent("牙刷");
        // Submitting finishes the search screen and saves the keyword to the same history store
        // that SearchActivity uses.
        s.binding.thirdContainer.performClick();
        assertTrue(s.isFinishing());
        assertEquals("[\"牙刷\"]", AppUtils.loadHistory());

        // The brand screen has the keyword even though the test hands no activity result back to
        // it.
        assertEquals("牙刷", goods.binding.searchBar.getContent());
        ThirdGoodsActivityTest.shows(goods, 0, 103);
        assertEquals("牙刷", ((app.third.goods.ui.GoodsListFragment) goods.fragmentList.get(1)).searchKey);

        goods.binding.searchBar.performClick();
        ThirdSearchActivity again = Robolectric.buildActivity(ThirdSearchActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        assertEquals("牙刷", again.binding.searchBar.getContent());
        assertEquals(1, again.binding.tagLayout.getChildCount());
    }
}
