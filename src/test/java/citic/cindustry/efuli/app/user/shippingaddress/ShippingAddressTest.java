/*
 * Robolectric tests that drive ShippingAddressActivity, the address list, and
 * AddShippingAddressActivity, the form with its region-picker dialog, against the fake Backend
 * after a login. list opens the list screen and returns only once the expected number of addresses
 * has arrived. pick taps a region by name and waits for the picker to move to the next level.
 * Several tests reopen the list after a change, so they check the data that was saved and not just
 * the in-memory list.
 */
package citic.cindustry.efuli.app.user.shippingaddress;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.answerDialog;
import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.text;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.bean.AreaBean;
import citic.cindustry.efuli.app.user.shippingaddress.add.AddShippingAddressActivity;

/** Jobs 63-66: list / pick, add or edit (region picker), delete, set default; then the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    /**
     * The intent may be null. job63 passes null, which launches without a userId extra, and that
     * test shows that this mode returns the tapped address.
     */
    private static ShippingAddressActivity list(int expected, Intent intent) throws InterruptedException {
        ShippingAddressActivity a = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        // Waiting here means callers can index rows and addressList entries straight away.
        until(() -> a.addressList.size() == expected);
        return a;
    }

    private static ShippingAddressActivity list(int expected) throws InterruptedException {
        // This launch, with userId 1, is the mode used by jobs 64 to 66, where rows are edited,
        // deleted or made default.
        return list(expected, new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class).putExtra("userId", 1));
    }

    /** Taps the region of that name in the picker dialog and waits for the next level's list (or the dialog to close). */
    private static void pick(AddShippingAddressActivity a, String name) throws InterruptedException {
        // A linear scan for the region name; if the name is missing, areaList.get throws
        // IndexOutOfBoundsException.
        int i = 0;
        while (!a.areaList.get(i).getRegion_name().equals(name)) i++;
        // The tapped entry is kept because the click replaces areaList with the next level's
        // regions.
        AreaBean tapped = a.areaList.get(i);
        row(a.regionList, i).performClick();
        // The && binds tighter than ||. The wait ends either when the dialog has closed (the last
        // level) or when the first new entry's parent_id equals the tapped region's id. For
        // example, tapping a province waits for its cities.
        until(() -> !a.regionDialog.isShowing() || !a.areaList.isEmpty() && a.areaList.get(0).getParent_id() == tapped.getRegion_id());
    }

    @Test
    public void job63_listsAddressesAndPickModeReturnsTheTappedOne() throws Exception {
        ShippingAddressActivity a = list(2, null);
        View first = row(a.binding.recyclerView, 0);
        assertEquals("张三 13800138000", text(first, R.id.tv_name));
        assertEquals("北京市北京市朝阳区建外街道建国路88号1号楼1001", text(first, R.id.tv_detail));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_default_flag).getVisibility());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> a.onLoadMore(a.binding.refreshLayout));
        // page stays at 1, so the failed page is not counted as loaded.
        assertEquals(1, a.page);

        // In the mode without userId, tapping a row ends the screen with RESULT_OK and that
        // address, as JSON, under "data".
        row(a.binding.recyclerView, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        AddressBean.DataBean picked = new Gson().fromJson(shadowOf(a).getResultIntent().getStringExtra("data"), AddressBean.DataBean.class);
        assertEquals(2, picked.getAddress_id());
        assertTrue(a.isFinishing());
    }

    @Test
    public void job64_addsAnAddressThroughTheRegionPickerThenEditsIt() throws Exception {
        ShippingAddressActivity a = list(2);
        a.binding.textView.performClick();
        AddShippingAddressActivity add = Robolectric.buildActivity(AddShippingAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Going by the later asserts, addressInput holds the consignee, phoneInput the phone and
        // nameInput the detailed address.
        add.binding.addressInput.setText("王五");
        add.binding.phoneInput.setText("13600136000");
        add.binding.nameInput.setText("海岸城1栋");

        add.binding.codeText.performClick();
        // Tapping codeText opens the dialog; the top level has three regions.
        until(() -> add.areaList.size() == 3);
        assertTrue(add.regionDialog.isShowing());
        // The regions come sorted by pinyin, and letters holds their distinct first letters.
        assertEquals(Arrays.asList("BEIJINGSHI", "GUANGDONGSHENG", "SHANGHAISHI"), Arrays.asList(add.areaList.get(0).getPinyin(), add.areaList.get(1).getPinyin(), add.areaList.get(2).getPinyin()));
        assertEquals(Arrays.asList("B", "G", "S"), add.letters);
        // The touch position is worked out from the height, so the index bar has to be laid out
        // first.
        until(() -> add.indexBar.getHeight() > 0);
        // With B, G and S sharing the bar, y at 5/6 of the height lies in the last third, the band
        // of S, as the next assert expects.
        add.indexBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, add.indexBar.getHeight() * 5 / 6f, 0));
        assertEquals("S", add.letterHint.getText().toString());
        assertEquals(View.VISIBLE, add.letterHint.getVisibility());
        // The letter hint hides itself later, so the test waits for it.
        until(() -> add.letterHint.getVisibility() == View.GONE);
        pick(add, "广东省");
        assertEquals(View.VISIBLE, add.cityView.getVisibility());
        pick(add, "深圳市");
        pick(add, "南山区");
        // The street is the fourth and last level; picking it closes the dialog and fills codeText
        // with all four names joined.
        pick(add, "粤海街道");
        assertFalse(add.regionDialog.isShowing());
        assertEquals("广东省深圳市南山区粤海街道", add.binding.codeText.getText().toString());
        add.binding.saveText.performClick();
        // Saving is asynchronous, so the test waits for the form to finish before it reloads the
        // list.
        until(add::isFinishing);

        ShippingAddressActivity after = list(3);
        // The new address's position is not fixed, so it is found by consignee.
        int i = 0;
        while (!after.addressList.get(i).getConsignee().equals("王五")) i++;
        // street holds the picked street's region id, not its name.
        assertEquals(440305001, after.addressList.get(i).getStreet());
        // The existing default address stays first and stays default.
        assertEquals(1, after.addressList.get(0).getIs_default());

        row(after.binding.recyclerView, i).findViewById(R.id.tv_edit).performClick();
        AddShippingAddressActivity edit = Robolectric.buildActivity(AddShippingAddressActivity.class, shadowOf(after).getNextStartedActivity()).setup().get();
        assertEquals("王五", edit.binding.addressInput.getText().toString());
        assertEquals("广东省深圳市南山区粤海街道", edit.binding.codeText.getText().toString());
        edit.binding.addressInput.setText("王小五");
        edit.binding.saveText.performClick();
        until(edit::isFinishing);
        // This reuses index i, which assumes that editing does not reorder the list.
        assertEquals("王小五", list(3).addressList.get(i).getConsignee());
    }

    @Test
    public void job65_deletesAnAddressAfterConfirming() throws Exception {
        ShippingAddressActivity a = list(2);
        row(a.binding.recyclerView, 1).findViewById(R.id.tv_delete).performClick();
        // Deleting asks first; answering with the confirm button lets the delete go through.
        answerDialog("确定");
        until(() -> a.addressList.size() == 1);
        assertEquals(1, list(1).addressList.get(0).getAddress_id());
    }

    @Test
    public void job66_setsTheDefaultAddress() throws Exception {
        ShippingAddressActivity a = list(2);
        row(a.binding.recyclerView, 1).findViewById(R.id.ll_default_action).performClick();
        until(() -> a.addressList.get(1).getIs_default() == 1);
        assertEquals(0, a.addressList.get(0).getIs_default());
        // After a reload, address 2 comes first as the default, so the saved order puts the
        // default address first.
        AddressBean.DataBean first = list(2).addressList.get(0);
        assertEquals(2, first.getAddress_id());
        assertEquals(1, first.getIs_default());
    }

    @Test
    public void addressFormChecks() throws Exception {
        // With no intent the form starts empty. Each save click shows only the first check that
        // fails, in this order: consignee, phone, detailed address, region.
        AddShippingAddressActivity add = Robolectric.buildActivity(AddShippingAddressActivity.class).setup().get();
        add.binding.saveText.performClick();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        add.binding.addressInput.setText("王五");
        add.binding.saveText.performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // "123" gets past the phone step here, so at this point the form only checks that a phone
        // number is present.
        add.binding.phoneInput.setText("123");
        // Spaces alone count as an empty detailed address.
        add.binding.nameInput.setText("  ");
        add.binding.saveText.performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        add.binding.nameInput.setText("海岸城1栋");
        add.binding.saveText.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // No save went through, so the form stays open.
        assertFalse(add.isFinishing());
    }
}
