/*
 * Receives the reason chosen in a single-item picker and writes it into the application form. It
 * marks the reason as selected on the activity, then sets the reason text and changes its colour.
 */
package app.aftersale.callback;

import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import cn.qqtheme.framework.picker.SinglePicker;

/** 京东售后申请原因选择之后的回调 */
public class JDApplyAfterSaleTextCallback implements SinglePicker.OnItemPickListener {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleTextCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onItemPicked(int position, Object text) {
        // The picked item is cast to String, so the picker must be built from string items.
        String msg = (String) text;
        // The selected flag is set before the text, so the activity sees a chosen reason once this
        // returns.
        JDApplyAfterSaleActivity.setReasonSelected(this.activity, true);
        JDApplyAfterSaleActivity.getBinding(this.activity).reasonText.setText(msg);
        TextView reasonText = JDApplyAfterSaleActivity.getBinding(this.activity).reasonText;
        reasonText.setTextColor(this.activity.getResources().getColor(R.color.color_gray_toolbar));
    }
}
