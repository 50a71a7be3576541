/*
 * Opens the activity goods screen with different type extras and checks the goods ids it lists,
 * its title, its banners and the detail a tapped row opens. The Backend is reset before the test.
 * open builds each screen from an explicit intent on the application context. The lists fill
 * asynchronously, so until polls for the exact ids, and for a non-empty banner list where one is
 * expected, before anything is asserted.
 */
package citic.cindustry.efuli.app.home;

import static citic.cindustry.efuli.app.user.Screens.ids;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.ActivityGoodListBean;

/** Job 30: the activity pages, free shipping (type "1") and limited-time discounts (any other type). */
@RunWith(RobolectricTestRunner.class)
public class ActivityActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    private static ActivityActivity open(String type) {
        // A null type is put as a null extra, which the last check expects to behave like type 2.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ActivityActivity.class, i).setup().get();
    }

    @Test
    public void job30_freeShippingAndLimitedTimePages() throws Exception {
        ActivityActivity shipping = open("1");
        // Type 1 lists nine goods in exactly this order. The order matters because row 1 is tapped
        // below.
        until(() -> ids(shipping.goodsList, ActivityGoodListBean.DataBean::getGoods_id)
                .equals(Arrays.asList(1, 3, 4, 6, 7, 101, 102, 103, 201)) && !shipping.bannerList.isEmpty());
        assertEquals("满额包邮", shipping.binding.titleBar.titleView.getText().toString());
        assertEquals(View.GONE, shipping.binding.layoutEmpty.getVisibility());
        // Row 1 is the second entry, goods 3, so the detail intent must carry goods_id 3.
        row(shipping.binding.recyclerView, 1).performClick();
        Intent detail = shadowOf(shipping).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("goods_id", 0));

        // Type 2 narrows the list to goods 4 and 6.
        ActivityActivity discount = open("2");
        until(() -> ids(discount.goodsList, ActivityGoodListBean.DataBean::getGoods_id).equals(Arrays.asList(4, 6))
                && !discount.bannerList.isEmpty());
        assertEquals("限时优惠", discount.binding.titleBar.titleView.getText().toString());

        // a link without a type opens the limited-time page too
        ActivityActivity untyped = open(null);
        until(() -> ids(untyped.goodsList, ActivityGoodListBean.DataBean::getGoods_id).equals(Arrays.asList(4, 6)));
    }
}
