// Stand-in for the UnionPay SDK's vendor-wallet client (unionpay.service.client, not served): told the outcome of a query to the phone's wallet: a result code (0 = success) and its data.
package unionpay.service.client;

import android.os.Bundle;

public interface PayStatusCallback {
    void onResult(int resCode, Bundle resData);
}
