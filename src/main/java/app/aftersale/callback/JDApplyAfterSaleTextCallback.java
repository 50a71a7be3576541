package app.aftersale.callback;

import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import e.c.a.b.b_2;

/** 京东售后申请原因选择之后的回调 */
public class JDApplyAfterSaleTextCallback implements b_2.a_2 {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleTextCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void a(int position, Object text) {
        String msg = (String) text;
        JDApplyAfterSaleActivity.setReasonSelected(this.activity, true);
        JDApplyAfterSaleActivity.getBinding(this.activity).reasonText.setText(msg);
        TextView reasonText = JDApplyAfterSaleActivity.getBinding(this.activity).reasonText;
        reasonText.setTextColor(this.activity.getResources().getColor(R.color.color_gray_toolbar));
    }
}
