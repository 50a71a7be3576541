package app.wallet.sdk.service.client;

import unionpay.service.client.CapacityChecker;
import unionpay.service.client.PayStatusCallback;

/**
 * Runs one vendor-pay status query off the main thread; the answer goes to the callback
 * (app/pay/PayStatusQuery), which hands it on to the PayController's handler.
 */
public class StatusQueryTask implements Runnable {

    public final CapacityChecker checker;
    public final PayStatusCallback callback;

    public StatusQueryTask(CapacityChecker checker, PayStatusCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void run() {
        checker.queryPayStatus(callback);
    }
}
