/*
 * Checks the goods search screen: a query, the sort toggle, the detail launch, paging after a
 * sort, a failed load-more and the empty state. setUp resets Backend, builds the activity and
 * caches its binding. Results are awaited through shows, which compares goods ids in list order.
 */
package citic.cindustry.efuli.app.home;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.settle;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.EditListBinding;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

/** Job 28: search all goods (mall and brands) with sort; nothing found (code 3004) shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchCommodityActivityTest {
    private SearchCommodityActivity a;
    /**
     * Taken once in setUp, because every step of the test clicks or reads views through it.
     */
    private EditListBinding b;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        a = Robolectric.buildActivity(SearchCommodityActivity.class).setup().get();
        b = a.getMBinding();
    }

    private void shows(Integer... goodsIds) throws InterruptedException {
        List<Integer> want = Arrays.asList(goodsIds);
        until(() -> ids(a.getGoodsList(), AllGoodsListBean.DataBean::getGoods_id).equals(want));
    }

    @Test
    public void job28_searchAllGoods() throws Exception {
        b.editText.setText("锅");
        // The DONE editor action starts the search, just as the relativeLayout click does further
        // down.
        b.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(102, 4);
        assertEquals(View.GONE, b.llState.getVisibility());
        // The first thirdFrame click leaves the order 102, 4 and the second reverses it. The sort
        // therefore toggles, and its first state matches the unsorted result.
        b.thirdFrame.performClick();
        shows(102, 4);
        b.thirdFrame.performClick();
        shows(4, 102);
        // a mall goods has no brand icon: its name shows all the same
        assertEquals("麦饭石不粘炒锅", ((TextView) row(b.recyclerView, 0).findViewById(R.id.itemTitle)).getText().toString());
        // Row 0 is goods 4 after the reversal. It opens GoodDetailActivity rather than the
        // third-party detail screen.
        row(b.recyclerView, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("goods_id", 0));
        // a sort after a load-more starts again at page 1
        SearchCommodityActivity.loadMore(a);
        // settle lets the load-more finish before the sort. The page check then shows that the
        // sort reset the page to 1 and reloaded 102, 4.
        settle();
        b.thirdFrame.performClick();
        shows(102, 4);
        assertEquals(1, a.getPage());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> SearchCommodityActivity.loadMore(a));
        // The page stays 1 after the offline load-more, so that page is requested again next time.
        assertEquals(1, a.getPage());

        b.editText.setText("不存在的商品");
        // The relativeLayout click searches the new text. A result with no goods shows the
        // empty-state view together with the toast.
        b.relativeLayout.performClick();
        until(() -> b.llState.getVisibility() == View.VISIBLE);
        assertEquals("未查询到此类商品", ShadowToast.getTextOfLatestToast());

        // fourthFrame finishes the screen.
        b.fourthFrame.performClick();
        assertTrue(a.isFinishing());
    }
}
