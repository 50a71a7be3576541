/*
 * Checks the logistics screens reached from an order and from an after-sale return. logisticsOf
 * opens an order's detail, taps its left button and returns the started intent, which the test
 * then launches itself: order 1 leads to LogisticsInformationActivity and order 2 to
 * JDLogisticsInformationActivity. The JD part also rebinds the outer list and checks that the
 * nested track list, once replaced, still shows the newest track on top and selected. The return
 * test builds LogisticsInformationActivity directly with return_id, type and goodsImg extras.
 */
package citic.cindustry.efuli.app.user.logistics;

import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

/** Jobs 53 and 62: logistics of an order (JD and other carriers) and of an after-sale return. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsJobsTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    /** The logistics screen the order detail's left button opens. */
    private static Intent logisticsOf(int orderId) throws InterruptedException {
        // orderId is the only extra the detail screen is given.
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The left button is tapped only after the order number shows, that is, once the detail
        // has loaded.
        until(() -> a.binding.orderSnText.getText().length() > 0);
        a.binding.btnLeft.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void job53_showsTheLogisticsOfAnOrder() throws Exception {
        Intent sf = logisticsOf(1);
        assertEquals(LogisticsInformationActivity.class.getName(), sf.getComponent().getClassName());
        LogisticsInformationActivity a = Robolectric.buildActivity(LogisticsInformationActivity.class, sf).setup().get();
        // Tracks load asynchronously, so the checks start once mailList holds at least one entry.
        until(() -> a.mailList.size() > 0);
        assertEquals("已签收", a.binding.tvLogisticsState.getText().toString());
        assertEquals("运单号：SF1402938475610 顺丰速运", a.binding.tvTrackingNo.getText().toString());
        // Order 1 has two goods, and the first mail entry is the signed-for one.
        assertEquals(2, a.goodsList.size());
        assertTrue(a.mailList.get(0).getContext().startsWith("已签收"));

        Intent jd = logisticsOf(2);
        assertEquals(JDLogisticsInformationActivity.class.getName(), jd.getComponent().getClassName());
        JDLogisticsInformationActivity j = Robolectric.buildActivity(JDLogisticsInformationActivity.class, jd).setup().get();
        // The adapter is set only once data arrives, so the test waits for it before counting one
        // outer row.
        until(() -> j.binding.recyclerView.getAdapter() != null);
        assertEquals(1, j.binding.recyclerView.getAdapter().getItemCount());
        // Each outer row holds its own track RecyclerView. Row 0 of that list is the newest track
        // and must be selected.
        RecyclerView tracks = row(j.binding.recyclerView, 0).findViewById(R.id.recycler_list);
        assertTrue(tracks.getAdapter().getItemCount() > 0);
        TextView newest = row(tracks, 0).findViewById(R.id.tv_item_logistics_track_logistics_info);
        assertTrue(newest.isSelected() && newest.getText().toString().startsWith("派送中"));
        // a row bound again still shows the newest track on top
        RecyclerView.Adapter<?> bound = tracks.getAdapter();
        j.binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Polls until the row at position 0 holds a nested adapter different from the one kept.
        until(() -> ((RecyclerView) j.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.recycler_list)).getAdapter() != bound);
        RecyclerView rebound = row(j.binding.recyclerView, 0).findViewById(R.id.recycler_list);
        TextView top = row(rebound, 0).findViewById(R.id.tv_item_logistics_track_logistics_info);
        // After rebinding, the track starting with 派送中 must still be first and selected.
        assertTrue(top.isSelected() && top.getText().toString().startsWith("派送中"));
    }

    @Test
    public void job62_tracksTheWaybillOfAnAfterSaleReturn() throws Exception {
        // what the after-sale screens send for return 2 (exchange, goods sent back with SF2233445566)
        LogisticsInformationActivity a = Robolectric.buildActivity(LogisticsInformationActivity.class, new Intent()
                .putExtra("return_id", 2).putExtra("type", 1).putExtra("goodsImg", "https://api.shop.example/img/g3.png"))
                .setup().get();
        // For return_id 2 with type 1, the screen shows one goods item and the return's waybill.
        until(() -> a.mailList.size() > 0);
        assertEquals("运单号：SF2233445566 顺丰速运", a.binding.tvTrackingNo.getText().toString());
        assertEquals(1, a.goodsList.size());
    }
}
