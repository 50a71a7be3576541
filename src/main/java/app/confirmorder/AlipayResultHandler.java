/*
 * Receives the Alipay result as message 1001 posted by AlipayRunnable and reads the resultStatus,
 * result and memo entries from the result map. A status of 9000 shows a toast, opens the order
 * list with type 2 and finishes the payment screen. Any other status shows a toast built from the
 * status and logs the result and memo.
 */
package app.confirmorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;

import java.util.Map;
import java.util.Set;

/**
 * 支付宝支付相关
 */

public class AlipayResultHandler extends Handler {


    public final ConfirmPaymentActivity activity;

    public AlipayResultHandler(ConfirmPaymentActivity activity) {
        // The no-argument Handler constructor binds to the looper of the thread that creates it.
        // The handler must therefore be built on a looper thread, normally the main thread, for
        // the activity calls in handleMessage to run there.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001: {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultInfo = null;
                String resultStatus = null;
                String memo = null;
                // A null map leaves all three values null, so it falls through to the failure
                // branch.
                if (payResult != null) {
                    Set<String> keySet = payResult.keySet();
                    for (String key : keySet) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = payResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = payResult.get(key);
                        }
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show("", 0);
                    Intent intent = new Intent(activity, MyOrderActivity.class);
                    intent.putExtra("type", 2);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.show("" + resultStatus, 0);
                    Log.i("payResult", "----" + resultInfo + "------" + memo);
                }
                break;
            }
            default:
                break;
        }
    }
}
