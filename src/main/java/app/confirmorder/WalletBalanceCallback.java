/*
 * Shows the electronic wallet balance on the payment screen by reading surplus from the JSON body
 * and formatting it with the activity's price format. Server errors show a toast, while transport
 * failures are ignored.
 */
package app.confirmorder;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;

import app.network.HttpCallback;

import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求电子货币余额
 */
public class WalletBalanceCallback implements HttpCallback {


    public final ConfirmPaymentActivity activity;

    public WalletBalanceCallback(ConfirmPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
    }

    @Override
    public void onSuccess(String resultData, String message) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);
            // optDouble yields NaN rather than throwing when surplus is missing or not numeric.
            // The formatted value is written with a trailing ")".
            double wallet = jsonObject.optDouble("surplus");
            ConfirmPaymentActivity.getBinding(activity).walletBalanceText
                    .setText("" + ConfirmPaymentActivity.getPriceFormat(activity).format(wallet) + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        ToastUtil.show(errorMsg, 1);
    }
}
