/*
 * Forwards the result code of a capacity query to the controller's handler as message 0xfa4
 * (4004), where PayMessageHandler starts a status query when the code is 1 and reports the
 * capacity as unavailable otherwise.
 */
package app.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.core.log.LogUtil;
import unionpay.service.client.PayStatusCallback;

public final class CapacityCallback implements PayStatusCallback {
    public final PayController payment;

    public CapacityCallback(PayController payCtrl) {
        payment = payCtrl;
        return;
    }

    @Override
    public final void onResult(int resCode, Bundle resData){
        LogUtil.log("uppay", "supportCapacity result:".concat(String.valueOf(resCode)));

        Handler payHandler = payment.handler;

        // Without a handler the result is only logged and is dropped.
        if(payHandler != null) {
            Message msg = payHandler.obtainMessage(0xfa4);
            msg.obj = resCode;

            payment.handler.sendMessage(msg);
        }

        return;
    }
}
