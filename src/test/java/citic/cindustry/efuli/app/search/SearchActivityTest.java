/*
 * Drives SearchActivity through a keyword search, a failed load-more, opening a result, reusing
 * and clearing the keyword history, and going back; the second test checks which keywords are kept
 * and that they survive a new activity. search types a keyword, clicks the search view and polls
 * until the loading dialog is gone and the goods ids match; clearHistory answers the confirm
 * dialog by its button text.
 */
package citic.cindustry.efuli.app.search;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

/** Job 27: search goods with a keyword history (saved, reused, cleared after confirming); then the history rules. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        a = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * Passing no ids waits for an empty result list, as the no-result search below does; comparing
     * whole lists also fixes the order, and until gives up after about ten seconds.
     */
    private void search(String keyword, Integer... goodsIds) throws InterruptedException {
        a.binding.searchBar.setContent(keyword);
        a.binding.searchView.performClick();
        List<Integer> want = Arrays.asList(goodsIds);
        until(() -> !a.loadingDialog.isShowing() && ids(a.goods, ShopGoodsListBean.DataBean::getGoods_id).equals(want));
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * the given one, or null when none does.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Takes the most recent dialog, so it has to run right after the clear click shows it; the
     * assertion checks that it is the delete-history prompt.
     */
    private void clearHistory(String answer) {
        a.binding.clearHistoryView.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(true, withText(dialog, "确定删除历史搜索么") != null);
        withText(dialog, answer).performClick();
    }

    @Test
    public void job27_searchWithKeywordHistory() throws Exception {
        search("曲奇", 2);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> SearchActivity.loadNextPage(a));
        // The failed offline page leaves the counter where the first search put it.
        assertEquals(1, a.page);
        assertEquals(View.GONE, a.binding.historyLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.goodsList.getVisibility());
        // History is stored as a JSON array string of keywords.
        assertEquals("[\"曲奇\"]", AppUtils.loadHistory());
        row(a.binding.goodsList, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("goods_id", 0));

        // Emptying the bar alone, with no search click, brings the history back.
        a.binding.searchBar.setContent("");
        assertEquals(View.VISIBLE, a.binding.historyLayout.getVisibility());
        assertEquals(1, a.binding.tagLayout.getChildCount());
        a.binding.tagLayout.getChildAt(0).performClick();
        assertEquals("曲奇", a.binding.searchBar.getContent());

        // Cancelling keeps the stored history; confirming empties the stored string, the in-memory
        // searchList and the tags together.
        clearHistory("取消");
        assertEquals("[\"曲奇\"]", AppUtils.loadHistory());
        clearHistory("确定");
        assertEquals("", AppUtils.loadHistory());
        assertEquals(0, a.searchList.size());
        assertEquals(0, a.binding.tagLayout.getChildCount());

        a.binding.backView.performClick();
        assertEquals(true, a.isFinishing());
    }

    /** A keyword is kept once, an empty one never (its search still runs); a search without results shows the empty state. */
    @Test
    public void historyRules_noDuplicatesNoEmptyKeywords() throws Exception {
        search("曲奇", 2);
        search("大米", 3);
        // Repeating 曲奇 neither adds a copy nor moves it ahead of 大米, as the stored order shows.
        search("曲奇", 2);
        // An empty keyword lists all seven goods, yet it is not stored.
        search("", 1, 2, 3, 4, 5, 6, 7);
        assertEquals(View.VISIBLE, a.binding.historyLayout.getVisibility());
        assertEquals("[\"曲奇\",\"大米\"]", AppUtils.loadHistory());

        search("不存在的商品");
        assertEquals(View.VISIBLE, a.binding.stateLayout.stateContainer.getVisibility());
        assertEquals("暂无数据", a.binding.stateLayout.stateText.getText().toString());

        // A fresh activity reloads the list from storage: three keywords in first-search order,
        // including the one that found nothing.
        SearchActivity reopened = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(Arrays.asList("曲奇", "大米", "不存在的商品"), reopened.searchList);
        assertEquals(3, reopened.binding.tagLayout.getChildCount());
    }
}
