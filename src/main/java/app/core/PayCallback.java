package app.core;

import android.os.Bundle;

/**
 * Told the outcome of a vendor-pay query (app/pay/PayController): the vendor pay's name and alias
 * type with either its card count or an error code (PayResult) and description.
 */
public interface PayCallback {

    void onResult(String vendorPayName, String vendorPayAliasType, int cardNumber, Bundle data);

    void onError(String vendorPayName, String vendorPayAliasType, String errorCode, String errorDesc);
}
