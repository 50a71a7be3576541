/*
 * Handles the pay-status query for the payment screen. After closing the loading dialog it reads
 * pay_status from the JSON body. A value of 1 opens the order list with type 2 and finishes the
 * screen, and any other value clears the activity's paying flag. Failures and server errors close
 * the dialog and show a toast.
 */
package app.confirmorder;

import android.content.Intent;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;

import app.network.HttpCallback;

import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回支付状态
 */

public class PayStatusCallback implements HttpCallback {


    public final ConfirmPaymentActivity activity;

    public PayStatusCallback(ConfirmPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 1);
    }

    @Override
    public void onSuccess(String resultData, String message) {
        activity.dismissLoadingDialog();
        try {
            JSONObject resultObject = new JSONObject(resultData);
            // optInt returns 0 when the key is missing or not numeric, so an absent status takes
            // the not-paid branch.
            int status = resultObject.optInt("pay_status");
            if (status == 1) {
                Intent intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("type", 2);
                activity.startActivity(intent);
                activity.finish();
            } else {
                ConfirmPaymentActivity.setPaying(activity, false);
            }
        } catch (JSONException e) {
            // A body that is not a JSON object only prints the exception, and the paying flag
            // keeps its current value.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(errorMsg, 1);
    }
}
