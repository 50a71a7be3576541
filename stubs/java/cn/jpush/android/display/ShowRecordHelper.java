// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: remembers, in the app's preferences, when in-app messages were shown and clicked, for the frequency limits.
package cn.jpush.android.display;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.PushEntity;

public class ShowRecordHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_inapp_record", Context.MODE_PRIVATE);
    }

    public static void markShowStart(Context context) {
        AbstractMessageHelper.lastShowTime = System.currentTimeMillis();
    }

    public static void recordShown(Context context, PushEntity pushEntity) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt("shown_count", prefs.getInt("shown_count", 0) + 1)
                .putLong("last_shown", System.currentTimeMillis())
                .putString("last_shown_id", pushEntity.msgId).apply();
    }

    public static void recordClick(Context context, NotificationMessage message) {
        prefs(context).edit().putString("last_clicked_id", message.msgId).apply();
    }

    /** The stand-in push service shows no notifications, so no notification has the same content. */
    public static boolean isSameSspShown(Context context, String contentHash) {
        return false;
    }

    /** -1: shown less than intervalMillis ago; -2: limitCount messages shown already; 0: may show. */
    public static int checkFrequency(Context context, int limitCount, long intervalMillis) {
        SharedPreferences prefs = prefs(context);
        if (intervalMillis > 0 && System.currentTimeMillis() - prefs.getLong("last_shown", 0) < intervalMillis) {
            return -1;
        }
        if (limitCount > 0 && prefs.getInt("shown_count", 0) >= limitCount) {
            return -2;
        }
        return 0;
    }
}
