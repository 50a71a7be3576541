/*
 * Recomputes the refund amount whenever the quantity field changes. The string kept by
 * getReasonType is read as a unit price and multiplied by the entered count. The result is
 * formatted with the activity's price format and stored through setReturnPrice. Only
 * afterTextChanged does any work.
 */
package app.core.main.module.user.aftersale;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

/** 京东售后数量输入监听：退款金额 = 单价（getReasonType 中保存） x 数量 */
public class AmountWatcher implements TextWatcher {
    public final JDApplyAfterSaleActivity activity;

    public AmountWatcher(JDApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String price = JDApplyAfterSaleActivity.getReasonType(activity);
        // An empty field or no stored price returns early and leaves the return price unchanged.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(price)) {
            return;
        }
        // For example, a price of "12.5" and a count of 3 give 37.5 before formatting.
        double amount = Double.parseDouble(price) * Integer.parseInt(s.toString());
        JDApplyAfterSaleActivity.setReturnPrice(activity, JDApplyAfterSaleActivity.getPriceFormat(activity).format(amount));
    }
}
