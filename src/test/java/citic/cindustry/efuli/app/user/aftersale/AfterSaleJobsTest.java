/*
 * Runs the after-sale jobs through the app's screens as the seeded logged-in user. The jobs cover
 * listing an order's goods, applying for plain and JD goods, listing, cancelling, confirming an
 * exchange, and the detail and waybill screens. logIn saves the login flag and token, and server
 * posts requests the screens never make, so that server state is set up first. item lays a list
 * out at a fixed size so its rows exist, answerDialog clicks dialog buttons by text, click checks
 * the latest toast, and started asserts and returns the next started intent. Request results are
 * awaited with Backend.await.
 */
package citic.cindustry.efuli.app.user.aftersale;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

/** Jobs 54-61: after-sale, through the app's screens against the backend stand-in (seed user 张三). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @Before
    public void logIn() throws Exception {
        // Only the flag and token are saved; unlike Screens.login, no stored user is set.
        Backend.reset();
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", "seed-token-zhangsan");
    }

    /** A call the app doesn't make (admin path or a request made beforehand), as the seed user. */
    static void server(String path, String form) throws Exception {
        // Posts a form-encoded body with the seed token in front of the given fields. Reading the
        // response completes the call, and a 4xx or 5xx status makes getInputStream throw, which
        // fails the test.
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.shop.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("token=seed-token-zhangsan&" + form).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    static <T extends Activity> T open(Class<T> screen, String key, int id) {
        // The intent carries one int extra; buildActivity supplies the target class.
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, id)).setup().get();
    }

    /** A row of a list (id 0) or a view in it, after laying the list out. */
    static View item(RecyclerView list, int position, int id) {
        // Measures the list 1080 px wide and at most 4000 px tall, then lays it out so the
        // RecyclerView binds its rows. A position outside that height has no view holder, so the
        // lookup returns null and the test fails on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks a button of the latest dialog (confirm dialogs, the reason picker). */
    static void answerDialog(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /** Lets the pull-to-refresh animation that autoRefresh starts run to its listener. */
    static void settle() {
        // Runs a fixed two seconds of looper time, unlike Screens.settle, which waits until no
        // request is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void click(View v, String toast) {
        v.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static Intent started(Activity a, Class<?> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void job54_listsAnOrdersGoodsForAfterSale() throws Exception {
        // Order 1 is completed with two goods lines; orders 4 and 2 each have one line.
        OrderSaleAfterActivity done = open(OrderSaleAfterActivity.class, "order_id", 1);
        Backend.await(() -> done.goodsList.size() == 2);
        assertEquals("已完成", done.binding.subtitleText.getText().toString());
        // both lines have a request: the record button opens its detail
        item(done.binding.listView, 0, R.id.btb_tuihuo).performClick();
        assertEquals(1, started(done, AfterSaleDetailActivity.class).getIntExtra("rg_id", 0));

        OrderSaleAfterActivity paid = open(OrderSaleAfterActivity.class, "order_id", 4);
        Backend.await(() -> paid.goodsList.size() == 1);
        item(paid.binding.listView, 0, R.id.btb_tishi).performClick();
        // The apply screen starts only after the app's own request answers, so the start is
        // awaited.
        Backend.await(() -> shadowOf(paid).peekNextStartedActivity() != null);
        assertEquals(5, started(paid, ApplyAfterSaleActivity.class).getIntExtra("og_id", 0));

        OrderSaleAfterActivity jd = open(OrderSaleAfterActivity.class, "order_id", 2);
        Backend.await(() -> jd.goodsList.size() == 1);
        item(jd.binding.listView, 0, R.id.btb_tishi).performClick();
        Backend.await(() -> shadowOf(jd).peekNextStartedActivity() != null);
        // Goods of the JD order open the JD apply screen instead.
        assertEquals(3, started(jd, JDApplyAfterSaleActivity.class).getIntExtra("og_id", 0));
    }

    /** The image picker answers with a photo over the 100 KB the uploads compress from. */
    static void pickPhoto(Activity a) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(Screens.photo(a.getCacheDir()).getPath());
        // Answers the picker intent started last with the photo path under selectItems, so it must
        // follow the click that opens the picker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", paths));
    }

    /**
     * Native graphics mode lets the photo really be decoded and compressed before upload.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job55_appliesWithTypeReasonNumberAndImage() throws Exception {
        // Changes order 4 on the server through a path the app does not call, before the screen
        // loads its line og_id 5.
        server("/__ship", "order_id=4");
        ApplyAfterSaleActivity a = open(ApplyAfterSaleActivity.class, "og_id", 5);
        // Two loads are awaited: the returnable number and the four after-sale types.
        Backend.await(() -> a.maxReturnNum == 1 && a.afterSaleTypes.size() == 4);

        // The save checks run type first, then reason; labelFour picks return type 3, and the
        // reason picker's confirm takes 不想要了.
        click(a.binding.saveButton, "请选择售后类型");
        a.binding.labelFour.performClick();
        assertEquals(3, a.returnType);
        click(a.binding.saveButton, "请选择售后原因");
        a.binding.emailLayout.performClick();
        answerDialog("确定");
        assertEquals("不想要了", a.binding.labelFive.getText().toString());

        // closeIcon raises the number: with the field empty the screen asks for one, and at 1 it
        // has reached maxReturnNum.
        a.binding.phoneInput.setText("");
        click(a.binding.closeIcon, "请输入数量");
        a.binding.phoneInput.setText("1");
        click(a.binding.closeIcon, "已达到最大退货数量");

        // evidence: the picker's answer is compressed and uploaded
        a.binding.avatarImage.performClick();
        pickPhoto(a);
        Backend.await(() -> a.imagePaths.size() == 1);
        // imageItems holds one entry more than the uploaded paths.
        assertEquals(2, a.imageItems.size());

        a.binding.saveButton.performClick();
        Backend.await(a::isFinishing);
        assertEquals("售后申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job56_appliesForJdGoodsWithReturnWayAndAddress() throws Exception {
        JDApplyAfterSaleActivity a = open(JDApplyAfterSaleActivity.class, "og_id", 3);
        Backend.await(() -> a.maxReturnNum == 1 && a.afterSaleTypes.size() == 4);

        // The JD checks add the return way and the address after type and reason; totalText sets
        // wareType 4.
        click(a.binding.submitButton, "请选择售后类型");
        a.binding.timeText.performClick();
        click(a.binding.submitButton, "请选择售后原因");
        a.binding.bottomLayout.performClick();
        answerDialog("确定");
        click(a.binding.submitButton, "请选择退货方式");
        a.binding.totalText.performClick();
        assertEquals(4, a.wareType);
        click(a.binding.submitButton, "请选择退货地址");

        // the address comes from the address list in pick mode
        a.binding.priceText.performClick();
        // The address list opens for a result. settle lets its refresh run, and clicking a row
        // sets the result and finishes the list. receiveResult hands that result back, giving
        // addressId 1.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class, pick).setup().get();
        settle();
        Backend.await(() -> list.addressList.size() == 2);
        item(list.binding.recyclerView, 0, 0).performClick();
        assertTrue(list.isFinishing());
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(1, a.addressId);
        // backImage opens the image picker on this screen.
        a.binding.backImage.performClick();
        pickPhoto(a);
        Backend.await(() -> a.imagePaths.size() == 1);

        a.binding.submitButton.performClick();
        Backend.await(a::isFinishing);
        assertEquals("售后申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job57_listsAfterSaleRecords() throws Exception {
        ReturnActivity a = Robolectric.buildActivity(ReturnActivity.class).setup().get();
        Backend.await(() -> a.records.size() == 2);
        assertEquals("已发货", a.records.get(0).getShow_return_status());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> a.onLoadMore(a.binding.refreshLayout));
        // The failed offline page leaves page at 1.
        assertEquals(1, a.page);
        // Row 1's button opens the detail of request 1.
        item(a.binding.listView, 1, R.id.tv_tgfw).performClick();
        assertEquals(1, started(a, AfterSaleDetailActivity.class).getIntExtra("rg_id", 0));
    }

    @Test
    public void job58_cancelsARequest() throws Exception {
        // A request for og_id 5 is made on the server first, so the list has three records and row
        // 0 is the new one, which is the one cancelled here.
        server("/api/aftermarket/applyAfter", "og_id=5&return_type=1&reason=%E5%85%B6%E4%BB%96");
        ReturnActivity a = Robolectric.buildActivity(ReturnActivity.class).setup().get();
        Backend.await(() -> a.records.size() == 3);
        item(a.binding.listView, 0, R.id.btn_caozuo).performClick();
        answerDialog("确定");
        Backend.await(() -> "售后申请已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast the list reloads; row 0 is still there with status 98, the status the
        // detail table shows as cancelled.
        settle();
        Backend.await(() -> a.records.size() == 3 && a.records.get(0).getReturn_status() == 98);
    }

    @Test
    public void job59_confirmsReceiptOfExchangedGoods() throws Exception {
        AfterSaleDetailActivity a = open(AfterSaleDetailActivity.class, "rg_id", 2);
        // Request 2 is an exchange awaiting receipt; confirming it switches the status text to
        // 已换货.
        Backend.await(() -> a.returnId == 2);
        assertEquals("确认收货", a.binding.remarkText.getText().toString());
        a.binding.remarkText.performClick();
        answerDialog("确定");
        Backend.await(() -> "已换货".equals(a.binding.dateText.getText().toString()));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job60_showsADetailAndOpensTheWaybillForm() throws Exception {
        AfterSaleDetailActivity a = open(AfterSaleDetailActivity.class, "rg_id", 1);
        // Request 1 matches the table's 3x1 mili row: the waybill button shows and the
        // cancel/logistics view is gone.
        Backend.await(() -> a.returnId == 1);
        assertEquals("退货退款", a.binding.dateText.getText().toString());
        assertEquals("退货退款申请已确认\n请将退货退款商品发回E福利", a.binding.taxText.getText().toString());
        assertEquals("商品质量问题", a.binding.reasonText.getText().toString());
        assertEquals(View.GONE, a.binding.titleText.getVisibility());
        a.binding.remarkText.performClick();
        Intent form = started(a, SoldRemandActivity.class);
        assertEquals(1, form.getIntExtra("return_id", 0));
    }

    @Test
    public void job61_entersTheReturnWaybill() throws Exception {
        // With tag jd, the form also asks for a shipping fee after company and waybill; without a
        // tag, containerLayout stays hidden and company plus waybill are enough to submit.
        SoldRemandActivity jd = Robolectric.buildActivity(SoldRemandActivity.class,
                new Intent().putExtra("return_id", 1).putExtra("tag", "jd")).setup().get();
        Backend.await(() -> jd.logisticsList.size() == 5);
        jd.binding.cancelText.performClick();
        item(jd.binding.resultList, 3, 0).performClick();
        jd.binding.hintInput.setText("JD0001");
        click(jd.binding.submitButton, "请输入快递费");

        SoldRemandActivity a = open(SoldRemandActivity.class, "return_id", 1);
        Backend.await(() -> a.logisticsList.size() == 5);
        assertEquals(View.GONE, a.binding.containerLayout.getVisibility());
        click(a.binding.submitButton, "请选择物流公司");
        a.binding.cancelText.performClick();
        assertEquals(View.VISIBLE, a.binding.resultList.getVisibility());
        item(a.binding.resultList, 0, 0).performClick();
        // Row 0 of the company list is 顺丰速运.
        assertEquals("顺丰速运", a.binding.cancelText.getText().toString());
        click(a.binding.submitButton, "请输入运单号");
        a.binding.hintInput.setText("SF123456");
        a.binding.submitButton.performClick();
        Backend.await(a::isFinishing);
        // Checks every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("运单提交成功"));
    }
}
