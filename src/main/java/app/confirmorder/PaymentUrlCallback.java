/*
 * Handles the payment-link request. After closing the loading dialog it reads the url field from
 * the JSON body and opens that value in X5WebviewActivity. Failures and server errors close the
 * dialog and show a toast.
 */
package app.confirmorder;

import android.content.Intent;
import android.util.Log;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import app.network.HttpCallback;

import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取支付链接
 */

public class PaymentUrlCallback implements HttpCallback {


    public final ConfirmPaymentActivity activity;

    public PaymentUrlCallback(ConfirmPaymentActivity activity) {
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
            JSONObject jsonObject = new JSONObject(resultData);
            // A missing url key does not throw here, so the web view is opened in that case too.
            String alipayUrl = jsonObject.optString("url");
            Log.i("dasdasdas", "---" + alipayUrl);

            Intent intent = new Intent(activity, X5WebviewActivity.class);
            intent.putExtra("url", alipayUrl);
            activity.startActivity(intent);
        } catch (JSONException e) {
            // Only a body that is not a JSON object ends up here, and then no screen is opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(errorMsg, 1);
    }
}
