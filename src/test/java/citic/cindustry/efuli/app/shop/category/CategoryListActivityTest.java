/*
 * Opens CategoryListActivity for category 1 and drives its keyword search, no-result state,
 * clearing, price sort, row click and back button; the second test pins the order value that each
 * sort tab sets. shows polls with Screens.until, letting the main looper run, until the goods ids
 * equal the wanted list in order. Backend.reset before each build gives the seeded goods 1, 2 and
 * 3.
 */
package citic.cindustry.efuli.app.shop.category;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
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

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

/** Job 24: goods of one category (children included) with keyword and sort; then the sort rule. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {
    private CategoryListActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // The activity reads the category id and name from these two extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("CATEGORY_LIST_ACTIVITY_TYPE_ID_TAG", 1).putExtra("CATEGORY_LIST_ACTIVITY_TYPE_NAME_TAG", "食品生鲜");
        a = Robolectric.buildActivity(CategoryListActivity.class, i).setup().get();
    }

    /**
     * Unlike the search screen's helper, this one checks only the ids, not a loading dialog.
     */
    private void shows(Integer... goodsIds) throws InterruptedException {
        List<Integer> want = Arrays.asList(goodsIds);
        until(() -> ids(a.goods, AllGoodsListBean.DataBean::getGoods_id).equals(want));
    }

    @Test
    public void job24_goodsOfOneCategoryWithKeywordAndSort() throws Exception {
        shows(1, 2, 3);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> CategoryListActivity.loadMore(a));
        // The failed offline page leaves the page counter at 1.
        assertEquals(1, a.page);
        a.binding.searchBar.setContent("大米");
        // fourthFrame runs the search with the bar's keyword.
        a.binding.fourthFrame.performClick();
        shows(3);

        a.binding.searchBar.setContent("不存在的商品");
        a.binding.fourthFrame.performClick();
        // A search without results shows both the placeholder and the state container, with a text
        // other than the search screen's 暂无数据.
        until(() -> a.binding.stateLayout.placeholderView.getVisibility() == View.VISIBLE
                && a.binding.stateLayout.stateContainer.getVisibility() == View.VISIBLE);
        assertEquals("暂无相关内容", a.binding.stateLayout.stateText.getText().toString());

        a.binding.searchBar.setContent("");
        a.binding.fourthFrame.performClick();
        shows(1, 2, 3);
        assertEquals(View.GONE, a.binding.stateLayout.stateContainer.getVisibility());
        a.binding.thirdFrame.performClick();
        // The first price tap gives 3, 1, 2, so row 1 is goods 1 and the detail intent carries
        // goods_id 1.
        shows(3, 1, 2);
        row(a.binding.recyclerView, 1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("goods_id", 0));

        a.binding.relativeLayout.performClick();
        assertTrue(a.isFinishing());
    }

    /** Price sorts high to low on the first tap and flips on each further tap; the other two tabs sort by sales and by pension price. */
    @Test
    public void sortRule_priceFlipsFromHighToLow() throws Exception {
        shows(1, 2, 3);
        a.binding.thirdFrame.performClick();
        shows(3, 1, 2);
        assertEquals(4, a.order);
        // The second tap sets order 3 and reverses the list exactly, turning 3, 1, 2 into 2, 1, 3.
        a.binding.thirdFrame.performClick();
        shows(2, 1, 3);
        assertEquals(3, a.order);
        a.binding.firstFrame.performClick();
        shows(3, 2, 1);
        assertEquals(1, a.order);
        a.binding.secondFrame.performClick();
        shows(3, 1, 2);
        assertEquals(2, a.order);
    }
}
