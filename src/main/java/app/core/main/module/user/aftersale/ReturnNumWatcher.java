/*
 * Caps the return quantity typed into phoneInput at the count from getMaxReturnNum; a larger
 * number is replaced by that count with a toast, and the cursor moves to the end.
 */
package app.core.main.module.user.aftersale;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;

/** 退货数量输入监听，数量不能超过可退数量 */
public class ReturnNumWatcher implements TextWatcher {
    public final ApplyAfterSaleActivity activity;

    public ReturnNumWatcher(ApplyAfterSaleActivity activity) {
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
        int max = ApplyAfterSaleActivity.getMaxReturnNum(activity);
        // An empty field, no positive cap yet, or a value within the cap returns at once; for
        // example, with a cap of 5, typing 8 resets the text to 5.
        if (TextUtils.isEmpty(s) || max <= 0 || Integer.parseInt(s.toString()) <= max) {
            return;
        }
        ToastUtil.show("已达到最大退货数量", 0);
        EditText input = ApplyAfterSaleActivity.getBinding(activity).phoneInput;
        // setText fires this watcher again, but the new value equals the cap and returns early.
        input.setText(String.valueOf(max));
        input.setSelection(input.getText().length());
    }
}
