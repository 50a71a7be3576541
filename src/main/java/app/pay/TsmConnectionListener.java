/*
 * Relays TSM service connection events to the payment controller. A connect is passed straight to
 * the controller. A disconnect resets the controller, then reports TSM_DISCONNECTED to its
 * callback if one is set.
 */
package app.pay;

import android.util.Log;

import app.core.PayCallback;
import app.core.PayResult;
import app.core.log.LogUtil;
import app.core.tsm.TsmServiceClient.TsmCallback;

public final class TsmConnectionListener implements TsmCallback {
	public final PayController payment;

	public TsmConnectionListener(PayController payCtrl) {
        this.payment = payCtrl;
        return;
    }

    @Override
    public final void onTsmConnected(){
        LogUtil.log("uppay", "TsmService connected.");
        this.payment.onTsmConnected();

        return;
    }

    @Override
    public final void onTsmDisconnected(){
        Log.e("uppay", "TsmService disconnected.");

        PayController payCtrl = payment;
        // The vendor name and alias type are read before reset(), so the error carries the values
        // held when the disconnect happened.
        String vendorPayName = payment.vendorPayName;
        String vendorPayAliasType = payment.vendorPayAliasType;
        String resultType = PayResult.TSM_DISCONNECTED;

        payCtrl.reset();
        PayCallback payCallback = payment.callback;
        // The callback is read after reset(); if none is set, the disconnect is only logged.
        if(payCallback != null)
            payCallback.onError(
                    vendorPayName,
                    vendorPayAliasType,
                    resultType,
                    "Tsm service disconnect"
            );

        return;
    }
}
