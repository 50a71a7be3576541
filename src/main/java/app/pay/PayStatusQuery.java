package app.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.core.log.LogUtil;
import unionpay.service.client.PayStatusCallback;

/**
 * Moves the vendor-pay status result onto the handler thread: result code 0 as message 4001,
 * anything else as 4002, the Bundle as obj. The result is dropped when handler is null.
 */
public final class PayStatusQuery implements PayStatusCallback {
    public final PayController payment;

    public PayStatusQuery(PayController payCtrl) {
        payment = payCtrl;
    }

    @Override
    public final void onResult(int resCode, Bundle resData) {
        LogUtil.log("uppay", "queryHwPayStatus result:" + resCode);

        Handler payHandler = payment.handler;
        if (payHandler != null) {
            Message msg = payHandler.obtainMessage(resCode == 0 ? 4001 : 4002);
            msg.obj = resData;
            payHandler.sendMessage(msg);
        }
    }
}
