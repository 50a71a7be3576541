/*
 * Runs the controller's payment state machine on its handler thread, keyed by message codes. A
 * capacity reply (4004) or capacity timeout (4005) either starts a background status query,
 * guarded by the 3000 ms timeout message 4003, or gives up. Vendor replies (4000, 4001, 4002) and
 * errors (1) cancel their pending timeout message (4 or 4003). They then store the vendor name and
 * alias type on the controller and report through notifyResult or notifyError. The timeouts 4 and
 * 4003 report TIMEOUT and clear the controller's callback.
 */
package app.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.utils.UPUtils;

import app.core.PayResult;
import app.core.log.LogUtil;
import unionpay.service.client.CapacityChecker;
import app.wallet.sdk.service.client.StatusQueryTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PayMessageHandler implements Handler.Callback {
	public final PayController payment;

	public PayMessageHandler(PayController payment) {
        this.payment = payment;
        return;
	}

    @Override
    public final boolean handleMessage(Message msg){
    PayController payment;
    int size;
    String tips;
    String text;
    String strCode;
    Object obj;
    Bundle bundle;
    PayStatusQuery query;
    CapacityChecker checker;

        size = msg.what;
        payment = this.payment;
        switch(size){
        case 4000: /* '\u0FA0' */
            // Cancels the pending timeout 4 so it cannot report TIMEOUT after this reply.
            payment.handler.removeMessages(4);
            bundle = (Bundle)msg.obj;
            payment.vendorPayName = bundle.getString("vendorPayName");
            payment.vendorPayAliasType = bundle.getString("vendorPayAliasType");
            size = bundle.getInt("vendorPayStatus");
            tips = bundle.getString("errorDesc");
            int cardNumber = bundle.getInt("cardNumber", 0);
            // The alias type is passed on only when it is non-empty and a context exists.
            if(!TextUtils.isEmpty(payment.vendorPayAliasType) && payment.context != null)
                UPUtils.a(payment.context, payment.vendorPayAliasType, "se_type");

            // vendorPayStatus 0 with cardNumber above 0 is a success. Status 0 with no cards (the
            // default is 0) and status 1 both report NOT_READY. Any other status reports ERROR
            // with errorDesc.
            if(size != 0){
                if(size == 1){
                    payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.NOT_READY, "not ready");
                }else{
                    payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.ERROR, tips);
                }
            }else
            if(cardNumber > 0)
                payment.notifyResult(payment.vendorPayName, payment.vendorPayAliasType, cardNumber, bundle);
            else
                payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.NOT_READY, "card number 0");
            break;
        case 4001: /* '\u0FA1' */
            payment.handler.removeMessages(4003);
            obj = msg.obj;
            // A non-Bundle or null payload is ignored, but the timeout 4003 has already been
            // cancelled.
            if(obj instanceof Bundle){
                bundle = (Bundle)obj;
                if(bundle != null){
                    payment.vendorPayName = "Huawei Pay";
                    payment.vendorPayAliasType = "04";
                    // Only resultCode "0000" reports a result with cardNumber; any other code, or
                    // a missing one, reports NOT_READY.
                    if("0000".equals(bundle.getString("resultCode"))){
                        size = bundle.getInt("cardNumber");
                        payment.notifyResult(payment.vendorPayName, payment.vendorPayAliasType, size, bundle);
                    }else{
                        payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.NOT_READY, "not ready");
                    }
                }
            }
            break;
        case 4002: /* '\u0FA2' */
            payment.handler.removeMessages(4003);
            obj = msg.obj;
            if(obj instanceof Bundle){
                bundle = (Bundle)obj;
                if(bundle != null){
                    payment.vendorPayName = "Huawei Pay";
                    payment.vendorPayAliasType = "04";
                    strCode = bundle.getString("errorCode");
                    tips = bundle.getString("errorDesc");
                    // errorCode "0002" maps to NOT_READY; anything else, including null, maps to
                    // ERROR with errorDesc.
                    if("0002".equals(strCode))
                        text = PayResult.NOT_READY;
                    else
                        text = PayResult.ERROR;
                    payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, text, tips);
                }
            }
            break;
        case 1: /* '\001' */
            payment.handler.removeMessages(4);
            LogUtil.log("uppay", "msg error");
            size = msg.arg1;
            tips = (String)msg.obj;
            // Only arg1 4000 produces an error report; any other arg1 is just logged.
            switch(size){
            case 4000:
                payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.ERROR, tips);
                break;
            }
            break;
        case 4003: /* '\u0FA3' */
            LogUtil.log("uppay", "queryHwPayStatus timeout");
            payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.TIMEOUT, "timeout");
            // The callback is cleared only after the timeout has been reported.
            payment.callback = null;
            break;
        case 4: /* '\004' */
            LogUtil.log("uppay", "timeout");
            payment.notifyError(payment.vendorPayName, payment.vendorPayAliasType, PayResult.TIMEOUT, "timeout");
            payment.callback = null;
            break;
        case 4004: /* '\u0FA4' */
            // Cancels the capacity timeout 4005 that this reply has beaten.
            payment.handler.removeMessages(4005);
            int capacity = 0;
            try{
                // A null or non-Integer payload throws here and leaves capacity at 0, which takes
                // the unavailable branch.
                capacity = ((Integer)msg.obj).intValue();
            }catch(Exception e){
            }
            // Once 4005 has set capacityTimedOut, a late reply is ignored, so
            // onCapacityUnavailable is not called twice. For example, CapacityCallback posting
            // resCode 1 starts the query, while resCode 0 declares capacity unavailable.
            if(!payment.capacityTimedOut){
                if(capacity == 1){
                    checker = new CapacityChecker(payment.context);
                    LogUtil.log("uppay", "queryHwPayStatus start");
                    // The 3000 ms timeout 4003 is queued before the query starts; replies 4001 and
                    // 4002 both remove it.
                    payment.handler.sendEmptyMessageDelayed(4003, 3000L);
                    query = new PayStatusQuery(payment);
                    ExecutorService executor = Executors.newCachedThreadPool();
                    // Each capacity reply of 1 creates a new cached thread pool to run the status
                    // query task off the handler thread.
                    executor.execute(new StatusQueryTask(checker, query));
                }else{
                    payment.onCapacityUnavailable();
                }
            }
            break;
        case 4005: /* '\u0FA5' */
            LogUtil.log("uppay", "QUERY_VENDOR_CAPACITY_TIMEOUT");
            // This flag makes any later 4004 reply a no-op.
            payment.capacityTimedOut = true;
            payment.onCapacityUnavailable();
            break;
        }

        return false;
    }
}
