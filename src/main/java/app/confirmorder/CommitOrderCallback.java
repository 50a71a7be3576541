/*
 * Handles the submit-order response, dismissing the loading dialog in every outcome. On success it
 * broadcasts a shopping-cart refresh event, parses the new order id and opens the payment screen
 * with that id and the activity's real pay amount. Server errors show their message as a toast,
 * while transport failures only close the dialog.
 */
package app.confirmorder;

import android.content.Intent;
import android.util.Log;

import app.event.EventMessage;
import app.util.AppUtils;

import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.confirmorder.bean.CommitOrderResultBean;

import app.network.HttpCallback;

import app.ui.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 提交订单回调
 */

public class CommitOrderCallback implements HttpCallback {


    public final ConfirmOrderActivity activity;

    public CommitOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(String resultData, String message) {
        activity.dismissLoadingDialog();
        Log.i("commitOrder", "------" + resultData);
        // The refresh event is posted before the body is parsed, so the cart is told to refresh
        // whatever the parse yields.
        EventBus.getDefault().post(new EventMessage("SHOPPING_CART_ACTIVITY_NOTIFY_REFRESH_TAG"));
        CommitOrderResultBean resultBean = AppUtils.parseGsonObject(resultData, CommitOrderResultBean.class);
        String orderId = resultBean.getOrder_id();
        Intent intent = new Intent(activity, ConfirmPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("realPayAmount", ConfirmOrderActivity.getRealPayAmount(activity));
        activity.startActivity(intent);
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(errorMsg, 0);
    }
}
