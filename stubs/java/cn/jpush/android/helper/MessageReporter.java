// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: the event report to the push server; the stand-in has no server, so it is logged.
package cn.jpush.android.helper;

import android.content.Context;

public class MessageReporter {
    public static void reportEvent(String msgId, int code, String extra, Context context) {
        Logger.d("MessageReporter", "msgId: " + msgId + ", code: " + code + (extra == null ? "" : ", " + extra));
    }
}
