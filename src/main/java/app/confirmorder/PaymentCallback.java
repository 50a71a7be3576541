/*
 * Handles the pay-order response by branching on the activity's current pay type. WeChat builds a
 * PayReq from the response fields and sends it through the shared APP.wxApi. Alipay starts
 * AlipayRunnable on a new thread with the order string, and union pay is handed to the activity.
 * The e-fuli type sets the paying flag and opens the returned URL in the web view, while ILLEGAL
 * goes straight to the order list and finishes the screen. A pay type matching none of these only
 * closes the dialog.
 */
package app.confirmorder;

import android.content.Intent;
import android.util.Log;

import app.util.AppUtils;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.confirmorder.bean.AliPayBean;
import citic.cindustry.efuli.app.confirmorder.bean.WeChatResultBean;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import app.network.HttpCallback;

import app.ui.toast.ToastUtil;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.Call;

/**
 * 请求付款
 */

public class PaymentCallback implements HttpCallback {


    public final ConfirmPaymentActivity activity;

    public PaymentCallback(ConfirmPaymentActivity activity) {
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
        if (ConfirmPaymentActivity.getPayType(activity) == ConfirmPaymentActivity.PayType.E_FULI_WECHAT.code) {
            WeChatResultBean resultBean = AppUtils.parseGsonObject(resultData, WeChatResultBean.class);
            IWXAPI wxApi = APP.wxApi;
            // APP.wxAppId is registered on the shared API before each request. The PayReq fields
            // are then copied one for one from the response, with the package value read through
            // getPackage_mili.
            wxApi.registerApp(APP.wxAppId);
            PayReq request = new PayReq();
            request.appId = resultBean.getAppid();
            request.partnerId = resultBean.getPartnerid();
            request.prepayId = resultBean.getPrepayid();
            request.packageValue = resultBean.getPackage_mili();
            request.nonceStr = resultBean.getNoncestr();
            request.timeStamp = resultBean.getTimestamp();
            request.sign = resultBean.getSign();
            wxApi.sendReq(request);
        } else if (ConfirmPaymentActivity.getPayType(activity) == ConfirmPaymentActivity.PayType.E_FULI_ALI_PAY.code) {
            AliPayBean aliPayBean = AppUtils.parseGsonObject(resultData, AliPayBean.class);
            String orderString = aliPayBean.getOrderString();
            // Passing this callback lets the runnable reach the activity for both PayTask and the
            // result handler. payV2 blocks, so it runs on its own thread instead of the main
            // thread.
            Runnable alipayRunnable = new AlipayRunnable(this, orderString);
            Thread payThread = new Thread(alipayRunnable);
            payThread.start();
        } else if (ConfirmPaymentActivity.getPayType(activity) == ConfirmPaymentActivity.PayType.UNION_PAY.code) {
            ConfirmPaymentActivity.startUnionPay(activity);
        } else if (ConfirmPaymentActivity.getPayType(activity) == ConfirmPaymentActivity.PayType.E_FULI.code) {
            try {
                // The paying flag is set before the web view opens, and PayStatusCallback clears
                // it when the queried status is not 1. A parse failure inside this try is only
                // printed, with the flag already set.
                ConfirmPaymentActivity.setPaying(activity, true);
                String payUrl = AppUtils.parseGsonObject(resultData, String.class);
                Log.i("dasdasdas", "---" + payUrl);

                Intent intent = new Intent(activity, X5WebviewActivity.class);
                intent.putExtra("url", payUrl);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ConfirmPaymentActivity.getPayType(activity) == ConfirmPaymentActivity.PayType.ILLEGAL.code) {
            Intent intent = new Intent(activity, MyOrderActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(errorMsg, 0);
    }
}
