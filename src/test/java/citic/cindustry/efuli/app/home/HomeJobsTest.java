/*
 * Checks the home tab, the mall tab and the user center of the home screen. Setup resets the
 * Backend and stores firstInstall as 1, so the privacy dialog stays away and the tabs can be
 * tapped. loggedIn saves a stale user record, so any label that changes proves the user center
 * fetched fresh info. Lists and labels fill asynchronously, so tests wait with Backend.await or
 * Screens.until, and idle gives the refresh layout's animations a second of looper time.
 */
package citic.cindustry.efuli.app.home;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.HomeFragment;
import app.user.mine.UserCenterFragment;
import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.message.MessageActivity;

/** Jobs 13 (user info and badges), 21 (home content, refresh, load more) and 22 (open a banner's target). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        AppUtils.saveString("firstInstall", "1");
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Lets the refresh layout's animations run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Logged in as the seed user whose saved info is stale, as after an earlier login. */
    private static void loggedIn() {
        AppUtils.saveString("USER_TOKEN", "seed-token-zhangsan");
        AppUtils.saveBoolean("IS_LOGIN", true);
        // The nickname old and notice_num 0 are stale values, so the name expected after the
        // refresh can only come from the backend.
        AppUtils.saveUser("{\"user_id\":1,\"nickname\":\"old\",\"level\":\"\",\"notice_num\":\"0\",\"orderCount\":{}}");
    }

    @Test
    public void job13_userCenterRefreshesUserInfoAndBadges() throws Exception {
        loggedIn();
        HomeActivity a = start();
        // Tab 3 is the user center. Its name label is awaited because the user info arrives
        // asynchronously.
        a.findViewById(R.id.rl_iv_tab_3).performClick();
        UserCenterFragment f = (UserCenterFragment) a.fragments.get(3);
        Backend.await(() -> "张三".contentEquals(f.binding.nameText.getText()));
        assertEquals("138****8000", f.binding.phoneText.getText().toString());
        assertEquals("2", f.binding.valueOne.getText().toString());
        assertEquals("养老金账户协议", f.binding.footerSix.getText().toString());
        assertEquals("1", f.binding.footerSeven.getText().toString());
        assertEquals("2", f.binding.valueEight.getText().toString());
        // Logged in, the valueEight badge shows with 2 and rowTwo is hidden.
        assertEquals(View.VISIBLE, f.binding.valueEight.getVisibility());
        assertEquals(View.GONE, f.binding.rowTwo.getVisibility());
        HomeFragment home = (HomeFragment) a.fragments.get(0);
        // The home tab's message icon must be the red-dot image. This is checked through the
        // resource id the drawable was created from.
        assertEquals(R.mipmap.message_red, shadowOf(home.getBinding().searchImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void userCenter_loggedOutShowsNoBadges() {
        HomeActivity a = start();
        a.findViewById(R.id.rl_iv_tab_3).performClick();
        UserCenterFragment f = (UserCenterFragment) a.fragments.get(3);
        // Logged out, rowTwo is shown and the count badges valueOne and footerSeven are gone.
        assertEquals(View.VISIBLE, f.binding.rowTwo.getVisibility());
        assertEquals(View.GONE, f.binding.valueOne.getVisibility());
        assertEquals(View.GONE, f.binding.footerSeven.getVisibility());
    }

    @Test
    public void job21_homeShowsBannersMenusSectionsAndGoods_refreshAndLoadMore() throws Exception {
        HomeActivity a = start();
        HomeFragment f = (HomeFragment) a.fragments.get(0);
        // Waits for every home section: six goods, three banners, two menus, and non-empty
        // featured and careful lists.
        Backend.await(() -> f.getGoodsList().size() == 6 && f.getBannerList().size() == 3
                && f.getMenuList().size() == 2 && f.getFeaturedAdapter().getData().size() > 0
                && f.getCarefulAdapter().getData().size() > 0);

        // One load-more finds no further page and toasts that there is no more data.
        f.getBinding().refreshLayout.autoLoadMore();
        Backend.await(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // The load-more animation runs out before the lists are cleared, so only the refresh that
        // follows can refill them.
        idle();
        f.getBannerList().clear();
        f.getGoodsList().clear();
        f.getBinding().refreshLayout.autoRefresh();
        idle();
        // Done once the layout is back to its idle state and both lists are refilled to three
        // banners and six goods.
        Screens.until(() -> f.getBinding().refreshLayout.getState() == RefreshState.None
                && f.getBannerList().size() == 3 && f.getGoodsList().size() == 6);
    }

    @Test
    public void job21_mallTabShowsBannersCategoriesAndGoods_messageIconOpensMessages() throws Exception {
        loggedIn();
        HomeActivity a = start();
        a.findViewById(R.id.rl_iv_tab_1).performClick();
        app.adapter.HomeFragment f = (app.adapter.HomeFragment) a.fragments.get(1);
        Backend.await(() -> f.goodsList.size() == 4 && f.bannerList.size() == 3 && f.bannerBeans.size() > 0
                && f.categoryList.size() == 5 && f.recommendList.size() > 0);
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> app.adapter.HomeFragment.loadNextPage(f));
        // Page stays at 1 after the failed attempt.
        assertEquals(1, f.page);
        // On the mall tab, the view bound as backButton opens the message list.
        Screens.tap(f.binding.backButton);
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job22_bannerTapOpensItsTarget() throws Exception {
        HomeActivity a = start();
        HomeFragment f = (HomeFragment) a.fragments.get(0);
        Backend.await(() -> f.getBannerList().size() == 3);
        Banner<?, ?> banner = f.getView().findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so page views are
        // reached through that layout manager.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Jumps to page 1 without smooth scrolling, then waits until that page's view is laid out
        // before tapping it.
        banner.setCurrentItem(1, false);
        Backend.await(() -> pages.getLayoutManager().findViewByPosition(1) != null);
        pages.getLayoutManager().findViewByPosition(1).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The banner on page 1 targets goods 1.
        assertEquals(1, opened.getIntExtra("goods_id", 0));
    }
}
