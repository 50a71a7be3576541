/*
 * Checks a brand's goods screen, which shows one GoodsListFragment per category tab. open() builds
 * the screen for brand 1 and returns the activity. shows() waits on a given tab's fragment until
 * its goods ids match, then returns that fragment for further clicks. Both helpers are public
 * static, so other tests can reuse them. The test covers first-page goods, a failed load-more, the
 * tab titles, the detail launch, sort toggles, switching tabs through the tag dialog, and back.
 */
package citic.cindustry.efuli.app.home.third;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.third.goods.ui.GoodsListFragment;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

/** Job 26: a brand's goods in tabs (one list per tab, the tag dialog switches tabs). */
@RunWith(RobolectricTestRunner.class)
public class ThirdGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    /** The brand page of seed brand 1 (京东优选), as a banner or menu opens it. */
    public static ThirdGoodsActivity open() {
        // TYPE_ID selects the brand, and the same id returns as TAG_TYPE_ID in the detail intent
        // asserted below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ThirdGoodsActivity.class)
                .putExtra("TYPE_ID", 1).putExtra("ICON_TAG", "jd").putExtra("TYPE_NAME", "京东优选");
        return Robolectric.buildActivity(ThirdGoodsActivity.class, i).setup().get();
    }

    /** Waits until the tab's list shows these goods. */
    public static GoodsListFragment shows(ThirdGoodsActivity a, int tab, Integer... goodsIds) throws InterruptedException {
        List<Integer> want = Arrays.asList(goodsIds);
        // Fragments are added and loaded after setup, so the size check and the null check on
        // goodsList come before the id comparison. Without them, the poll could throw an
        // IndexOutOfBoundsException or a NullPointerException instead of waiting.
        until(() -> a.fragmentList.size() > tab && ((GoodsListFragment) a.fragmentList.get(tab)).goodsList != null
                && ids(((GoodsListFragment) a.fragmentList.get(tab)).goodsList, AllGoodsListBean.DataBean::getGoods_id).equals(want));
        return (GoodsListFragment) a.fragmentList.get(tab);
    }

    @Test
    public void job26_brandGoodsInTabs() throws Exception {
        ThirdGoodsActivity a = open();
        GoodsListFragment digital = shows(a, 0, 101, 103);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> GoodsListFragment.loadNextPage(digital));
        // The failed load-more leaves page at 1, so the same page is asked for again by the next
        // load-more.
        assertEquals(1, digital.page);
        assertEquals(2, a.binding.tabLayout.getTabCount());
        assertEquals("数码", a.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("家电", a.binding.tabLayout.getTabAt(1).getText().toString());

        // Row 1 of the first tab is goods 103. Its detail intent carries the brand id as the
        // string "1".
        row(digital.binding.recyclerView, 1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("goods_id", 0));
        assertEquals("1", detail.getStringExtra("TAG_TYPE_ID"));

        assertEquals("销量", digital.binding.actionText.getText().toString());
        // frameMiddle reverses the order to 103, 101, and frameBottom reverses it back.
        digital.binding.frameMiddle.performClick();
        shows(a, 0, 103, 101);
        assertEquals("养老金", digital.binding.titleText.getText().toString());
        digital.binding.frameBottom.performClick();
        shows(a, 0, 101, 103);

        a.binding.rightContainer.performClick();
        assertTrue(a.dialog.isShowing());
        // Child 1 of the tag layout is the second category. Clicking it closes the dialog and
        // moves the pager to tab 1, whose fragment then loads goods 102.
        a.tagLayout.getChildAt(1).performClick();
        assertFalse(a.dialog.isShowing());
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        shows(a, 1, 102);

        // leftContainer finishes the screen.
        a.binding.leftContainer.performClick();
        assertTrue(a.isFinishing());
    }
}
