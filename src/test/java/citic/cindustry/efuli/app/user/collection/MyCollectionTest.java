/*
 * Drives the favourites screen under Robolectric against the test backend, which setUp resets and
 * logs into before each test. The first test waits for the two seeded entries and checks that each
 * row opens the matching detail screen with its id extras. It then uses edit mode to delete three
 * times: with nothing selected, then one row, then everything through select-all. The second test
 * takes the network away and checks that a failed pull-to-refresh ends and keeps the list, and
 * that a failed load-more keeps the page counter at 1.
 */
package citic.cindustry.efuli.app.user.collection;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.answerDialog;
import static citic.cindustry.efuli.app.user.Screens.offline;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;
import citic.cindustry.efuli.app.user.Screens;

/** Job 68: my collection; a tap opens the goods, edit mode selects and deletes. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    @Before
    public void setUp() throws Exception {
        // Backend is reset first so that rows deleted by an earlier test do not carry into this
        // one.
        Backend.reset();
        Screens.login();
    }

    @Test
    public void job68_opensGoodsAndDeletesTheSelectedOnes() throws Exception {
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Loading is asynchronous, so rows are looked up only after both seeded entries have
        // arrived.
        until(() -> a.collectList.size() == 2);
        // The order of the two entries is not assumed. mallGoods is the list position of goods 1
        // (0 if it comes first, else 1), and 1 - mallGoods is the other entry, goods 101.
        int mallGoods = a.collectList.get(0).getGoods_id() == 1 ? 0 : 1;
        row(a.binding.recordList, mallGoods).performClick();
        Intent mall = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(1, mall.getIntExtra("goods_id", 0));
        row(a.binding.recordList, 1 - mallGoods).performClick();
        Intent brand = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdGoodDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals(101, brand.getIntExtra("goods_id", 0));
        assertEquals("1", brand.getStringExtra("TAG_TYPE_ID"));

        // The title bar's right button turns edit mode on, and firstSection must become visible
        // with it.
        a.binding.titleBar.findViewById(R.id.rl_right).performClick();
        assertTrue(a.editMode);
        assertEquals(View.VISIBLE, a.binding.firstSection.getVisibility());
        // Pressing the action button with no row selected and then confirming must end in the
        // toast asking for a selection.
        a.binding.actionButton.performClick();
        answerDialog("确定");
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        // Only the goods-101 row is selected here. After confirming, the list shrinks to goods 1
        // and edit mode turns itself off.
        row(a.binding.recordList, 1 - mallGoods).findViewById(R.id.ll_select).performClick();
        a.binding.actionButton.performClick();
        answerDialog("确定");
        until(() -> a.collectList.size() == 1 && !a.editMode);
        assertEquals(1, a.collectList.get(0).getGoods_id());

        // Edit mode is entered again. Tapping secondSection sets allSelected and marks the one
        // remaining item selected; deleting it empties the list and shows the empty view.
        a.binding.titleBar.findViewById(R.id.rl_right).performClick();
        a.binding.secondSection.performClick();
        assertTrue(a.allSelected && a.collectList.get(0).isSelect());
        a.binding.actionButton.performClick();
        answerDialog("确定");
        until(() -> a.collectList.isEmpty());
        assertEquals(View.VISIBLE, a.binding.emptyView.getVisibility());
    }

    @Test
    public void aRefreshThatFailsEndsAndIsShown() throws Exception {
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        until(() -> a.collectList.size() == 2);
        // Inside offline, requests fail, yet the auto refresh must still bring the layout back to
        // RefreshState.None after the network toast.
        offline(() -> {
            a.binding.refreshLayout.autoRefresh();
            until(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
            until(() -> a.binding.refreshLayout.getState() == RefreshState.None);
        });
        // The failed refresh must not clear the two entries already shown.
        assertEquals(2, a.collectList.size());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> a.onLoadMore(a.binding.refreshLayout));
        // page stays 1, so the page that failed is the one the next load-more requests.
        assertEquals(1, a.page);
    }
}
