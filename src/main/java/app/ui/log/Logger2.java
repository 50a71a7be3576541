/*
 * Every logging helper ends in one Log.println call and the helpers differ only in priority: the
 * debug names use DEBUG, the info and message names use INFO, and the error and failure names use
 * ERROR. Calls without a tag read the shared TAG when they run. TAG is public and not final, so
 * reassigning it retags all later tagless output.
 */
package app.ui.log;

import android.util.Log;

/**
 * Writes to logcat. A null message is logged as "null", since Log refuses null.
 */
public final class Logger2 {

    public static String TAG = "Logger2";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void log(int priority, String msg) {
        log(priority, TAG, msg);
    }

    public static void log(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void debug(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void logInfo(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void logMessage(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void printMessage(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void logError(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void logFailure(String msg) {
        log(Log.ERROR, TAG, msg);
    }
}
