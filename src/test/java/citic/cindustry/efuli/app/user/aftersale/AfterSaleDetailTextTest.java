/*
 * Checks fillDetail against a table, with no backend request. Each row gets a fresh
 * AfterSaleDetailActivity and a bean that has only the type, status, tag, ware type, time text and
 * an empty image list set. The asserts compare two texts and two visibilities per row.
 */
package citic.cindustry.efuli.app.user.aftersale;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import citic.cindustry.efuli.app.user.bean.AfterSaleDetailBean;

/** Job 60's rules: the detail's status texts and buttons by return type x status (x tag, ware type). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleDetailTextTest {

    /**
     * Short names for the View visibility constants keep the table rows readable.
     */
    private static final int G = View.GONE, V = View.VISIBLE, I = View.INVISIBLE;

    /** type, status, tag, ware type -> dateText, taxText, remarkText (confirm/waybill button), titleText (cancel/logistics). */
    private static final Object[][] RULES = {
            {1, 0, "mili", "", "仅退款", "仅退款申请已提交\n请等待管理员确认", G, V},
            {1, 1, "mili", "", "仅退款", "仅退款申请已通过\n请等待管理员退款", G, G},
            {1, 10, "mili", "", "已退款", "退款已完成", G, G},
            {1, 99, "mili", "", "申请未通过", "", G, G},
            {3, 0, "mili", "", "退货退款", "退货退款申请已提交\n请等待管理员确认", G, V},
            {3, 1, "mili", "", "退货退款", "退货退款申请已确认\n请将退货退款商品发回E福利", V, G},
            {3, 1, "jd", "40", "退货退款", "退货退款申请已确认\n请将退货退款商品发回", V, G},
            {3, 1, "jd", "4", "退货退款", "退货退款申请已确认\n请将退货退款商品发回", I, G},
            {3, 4, "mili", "", "退货退款", "请等待管理员确认商品状态", G, I},
            {3, 5, "mili", "", "退货退款", "还剩9天\n自动确认收货", V, I},
            {3, 10, "mili", "", "已退货退款", "退货退款已完成", G, I},
            {2, 1, "mili", "4", "换货", "换货申请已确认\n请将换货商品发回", V, G},
            {2, 5, "mili", "", "换货", "还剩9天后\n自动确认收货", V, I},
            {2, 98, "mili", "", "取消售后", "售后申请已取消", G, G},
    };

    @Test
    public void statusTextsAndButtonsFollowTypeAndStatus() {
        for (Object[] r : RULES) {
            AfterSaleDetailActivity a = Robolectric.buildActivity(AfterSaleDetailActivity.class).setup().get();
            AfterSaleDetailBean bean = new AfterSaleDetailBean();
            bean.setReturn_type((Integer) r[0]);
            bean.setReturn_status((Integer) r[1]);
            bean.setTag((String) r[2]);
            bean.setWare_type((String) r[3]);
            // This time text appears in the status-5 rows: a return (type 3) shows it before
            // 自动确认收货, and an exchange (type 2) adds 后 after it.
            bean.setSh_time_show("还剩9天");
            bean.setReturn_imgs(new ArrayList<>());
            a.fillDetail(bean);
            // The message names the failing row, for example 3x1 jd/40.
            String rule = r[0] + "x" + r[1] + " " + r[2] + "/" + r[3];
            assertEquals(rule, r[4], a.binding.dateText.getText().toString());
            assertEquals(rule, r[5], a.binding.taxText.getText().toString());
            // For jd rows the ware type decides the confirm button: 40 shows it, while 4 keeps its
            // space but hides it.
            assertEquals(rule, r[6], a.binding.remarkText.getVisibility());
            assertEquals(rule, r[7], a.binding.titleText.getVisibility());
        }
    }
}
