// Stand-in for the UnionPay SDK's vendor-wallet client (unionpay.service.client, not served): asks the phone vendor's wallet (Huawei Pay) for its pay status; this device has no such wallet, so every query answers failure with error code 0002 (not ready); no payment is made.
package unionpay.service.client;

import android.content.Context;
import android.os.Bundle;

public class CapacityChecker {

    private final Context context;

    public CapacityChecker(Context context) {
        this.context = context;
    }

    public void queryPayStatus(PayStatusCallback callback) {
        Bundle data = new Bundle();
        data.putString("errorCode", "0002");
        data.putString("errorDesc", "no vendor wallet");
        callback.onResult(1, data);
    }
}
