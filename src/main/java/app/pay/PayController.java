package app.pay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.core.PayCallback;
import app.core.PayResult;

/**
 * State of one UnionPay vendor-pay query (is a phone vendor's pay, such as Huawei Pay, ready and
 * how many cards it holds). PayMessageHandler runs on its handler and reports through
 * notifyResult / notifyError to the PayCallback.
 */
public class PayController {

    public PayCallback callback;
    public Context context;
    public Handler handler;
    public String vendorPayName;
    public String vendorPayAliasType;
    /** Set when the capacity query timed out (message 4005); a late answer is then ignored. */
    public boolean capacityTimedOut;

    public PayController(Context context, PayCallback callback) {
        this.context = context;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), new PayMessageHandler(this));
    }

    public void notifyResult(String name, String aliasType, int cardNumber, Bundle data) {
        if (callback != null) {
            callback.onResult(name, aliasType, cardNumber, data);
        }
    }

    public void notifyError(String name, String aliasType, String errorCode, String errorDesc) {
        if (callback != null) {
            callback.onError(name, aliasType, errorCode, errorDesc);
        }
    }

    /**
     * The vendor's own channel can't answer; the TSM service would be asked next, and this device
     * has none, so the query ends as not ready.
     */
    public void onCapacityUnavailable() {
        notifyError(vendorPayName, vendorPayAliasType, PayResult.NOT_READY, "not ready");
    }

    /**
     * The TSM service is connected; it holds no vendor pay on this device, so the query ends as
     * not ready.
     */
    public void onTsmConnected() {
        notifyError(vendorPayName, vendorPayAliasType, PayResult.NOT_READY, "not ready");
    }

    /** Drops pending messages and the vendor pay found so far; the callback stays. */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        vendorPayName = null;
        vendorPayAliasType = null;
        capacityTimedOut = false;
    }
}
