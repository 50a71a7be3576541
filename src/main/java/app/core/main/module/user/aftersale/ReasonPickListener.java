/*
 * Records the picked after-sale reason. It marks a reason as selected, shows the text in labelFive
 * recoloured with color_gray_toolbar and, for "tmao" goods, also stores the matching bean's id as
 * the reason data.
 */
package app.core.main.module.user.aftersale;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.bean.ReasonTMaoBean;

import cn.qqtheme.framework.picker.SinglePicker;

/** 售后原因选择之后的回调 */
public class ReasonPickListener implements SinglePicker.OnItemPickListener {
    public final ApplyAfterSaleActivity activity;

    public ReasonPickListener(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position, Object text) {
        ApplyAfterSaleActivity.setReasonSelected(activity, true);
        ApplyAfterSaleActivity.getBinding(activity).labelFive.setText((String) text);
        ApplyAfterSaleActivity.getBinding(activity).labelFive.setTextColor(activity.getResources().getColor(R.color.color_gray_toolbar));
        // 天猫商品另需提交所选原因的 id
        if ("tmao".equals(ApplyAfterSaleActivity.getReasonType(activity))) {
            // The picker position indexes getReasonTmaoList because PostCallback filled that list
            // in the same order as the picker texts; for other goods the list is not read.
            ReasonTMaoBean reason = (ReasonTMaoBean) ApplyAfterSaleActivity.getReasonTmaoList(activity).get(position);
            ApplyAfterSaleActivity.setReasonData(activity, String.valueOf(reason.getId()));
        }
    }
}
