/*
 * Checks the category browsing screen for menu 1, with each step driven by clicks and each outcome
 * awaited through Screens.until. setUp resets Backend and builds a fresh activity, so every test
 * starts from the first page of the default menu. The single test walks one path in order:
 * first-page goods, a load-more that succeeds and one that fails offline, a sub-tag switch, and
 * sort toggles in the filter bar. It then switches the top menu to another code, sorts again, and
 * opens the detail, search and back targets, asserting each started intent.
 */
package citic.cindustry.efuli.app.home;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.text;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.RefreshListBinding2;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

/** Job 25: menu / third-party category browsing: left menu, sub-tags, goods, load more, sort through the filter bar. */
@RunWith(RobolectricTestRunner.class)
public class NewCommodityCategoriesActivityTest {
    /**
     * Rebuilt in setUp for every test, so selections and paging never carry over between tests.
     */
    private NewCommodityCategoriesActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // The screen reads menuId and typeName from the intent when it is created. setup() then
        // runs create, start and resume, so the first goods request has already been sent when
        // setUp returns.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewCommodityCategoriesActivity.class)
                .putExtra("menuId", 1).putExtra("typeName", "自营商城");
        a = Robolectric.buildActivity(NewCommodityCategoriesActivity.class, i).setup().get();
    }

    /**
     * Polls until the goods ids, taken in list order, equal the given ids. Because List.equals
     * compares order, the same helper checks sort results: shows(5, 4) fails while the list still
     * reads 4, 5.
     */
    private void shows(Integer... goodsIds) throws InterruptedException {
        List<Integer> want = Arrays.asList(goodsIds);
        until(() -> ids(a.getGoodsList(), AllGoodsListBean.DataBean::getGoods_id).equals(want));
    }

    @Test
    public void job25_menuSubTagsSortAndFilter() throws Exception {
        RefreshListBinding2 b = a.getMBinding();
        shows(1, 2, 3);
        // a mall goods has no brand icon: its name shows all the same
        assertEquals("每日坚果混合装", text(row(b.gridView, 0), R.id.goods_name));
        a.onLoadMore(b.refreshLayout);
        // The page counter reaching 2 is not enough on its own. The hidden progress bar shows that
        // the request has also finished before the offline attempt starts.
        until(() -> a.getCurrentPage() == 2 && b.progressBar.getVisibility() == View.GONE);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> a.onLoadMore(b.refreshLayout));
        // The failed request leaves the page at 2 and the rows at 1, 2, 3, so the next load-more
        // asks for the same page again instead of skipping it.
        assertEquals(2, a.getCurrentPage());
        shows(1, 2, 3);
        // By default the first top menu and the first of the three sub-tags are selected.
        assertTrue(a.getTopMenus().get(0).isSelect());
        assertEquals(3, a.getThirdGridItems().size());
        assertTrue(a.getThirdGridItems().get(0).isSelect());

        // Row 1 of the left list is the second sub-tag. Selecting it moves the selection mark off
        // the first sub-tag and replaces the goods with 4, 5.
        row(b.listView, 1).performClick();
        shows(4, 5);
        assertTrue(a.getThirdGridItems().get(1).isSelect());
        assertFalse(a.getThirdGridItems().get(0).isSelect());

        b.iconView.performClick();
        assertEquals(View.VISIBLE, b.filterLl.getVisibility());
        // countText picks a sort and closes the filter bar, which reverses the order to 5, 4.
        // titleText then restores 4, 5.
        b.countText.performClick();
        assertEquals(View.GONE, b.filterLl.getVisibility());
        shows(5, 4);
        b.iconView.performClick();
        b.titleText.performClick();
        shows(4, 5);
        assertEquals("销量", b.priceText.getText().toString());
        assertEquals("养老金", b.hintText.getText().toString());
        // priceText and hintText are the two sort buttons labelled above. Each click reverses the
        // order that the previous sort left.
        b.priceText.performClick();
        shows(5, 4);
        b.hintText.performClick();
        shows(4, 5);

        // Row 1 of tagList switches the top menu. The awaited category code shows that the switch
        // has landed before the goods 101, 103 are checked.
        row(b.tagList, 1).performClick();
        until(() -> "jd".equals(a.getCategoryCode()));
        assertTrue(a.getTopMenus().get(1).isSelect());
        shows(101, 103);
        b.priceText.performClick();
        shows(103, 101);
        b.hintText.performClick();
        shows(101, 103);
        // Grid row 1 is goods 103 after the hintText sort. Its detail intent carries the id as an
        // int and TAG_TYPE_ID as the string "1".
        row(b.gridView, 1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("goods_id", 0));
        assertEquals("1", detail.getStringExtra("TAG_TYPE_ID"));

        // dateText opens search and backIcon finishes the screen. Neither needs a network wait.
        b.dateText.performClick();
        assertEquals(SearchCommodityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.backIcon.performClick();
        assertTrue(a.isFinishing());
    }
}
