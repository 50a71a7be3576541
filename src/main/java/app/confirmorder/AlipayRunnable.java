/*
 * Runs the blocking Alipay payV2 call off the main thread, then sends its result map to the
 * payment activity's handler as message 1001, the code that AlipayResultHandler switches on.
 */
package app.confirmorder;

import android.os.Message;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayRunnable implements Runnable {

    public final PaymentCallback callback;
    public final String orderString;

    public AlipayRunnable(PaymentCallback callback, String orderString) {
        this.callback = callback;
        this.orderString = orderString;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(callback.activity);
        Map<String, String> result = alipay.payV2(orderString, true);
        Message msg = new Message();
        // This code must match case 1001 in AlipayResultHandler, or the result reaches its default
        // branch and is dropped.
        msg.what = 1001;
        msg.obj = result;
        ConfirmPaymentActivity.getPayHandler(callback.activity).sendMessage(msg);
    }
}
