package app.core.log;

import android.util.Log;

import app.ui.log.Logger2;

/**
 * The UnionPay vendor-pay code's log (app/pay): a tag and a message, written at debug level
 * through Logger2.
 */
public final class LogUtil {

    public static void log(String tag, String msg) {
        Logger2.log(Log.DEBUG, tag, msg);
    }
}
