/*
 * Trade callback that logs every result under the AliUtils tag. Failures with code -1 also show
 * the SDK message as a toast, and success shows a fixed toast.
 */
package app.ui.helper.trade;

import android.app.Activity;
import android.widget.Toast;

import app.ui.toast.ToastUtil;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

public final class TradeResultCallback implements AlibcTradeCallback {
    public final Activity activity;

    public TradeResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        AlibcLogger.e("AliUtils", "code=" + code + ", msg=" + msg);
        // Only code -1 is shown to the user; all other failure codes are only logged.
        if (code == -1) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult result) {
        AlibcLogger.i("AliUtils", "request success");
        // Uses the app's ToastUtil instead of the stored activity, so the success toast does not
        // depend on that activity.
        ToastUtil.show("onTradeSuccess", Toast.LENGTH_SHORT);
    }
}
