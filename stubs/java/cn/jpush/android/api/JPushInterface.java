// Stand-in for JPush's public API (cn.jpush.android.api, not served): no push service and no network; init gives this install a local registration id (kept in preferences) and, as the SDK does, registers the in-app message code's activity lifecycle callback (the tree's InAppActivityLifeCallback) once per application, setAlias keeps the alias, clearAllNotifications clears the app's notifications.
package cn.jpush.android.api;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.display.InAppActivityLifeCallback;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_local";
    private static boolean sDebug;
    private static Application sLifecycleApp;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registration_id")) {
            // 19 hex digits, the length of a JPush registration id
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "").substring(0, 19)).apply();
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application && app != sLifecycleApp) {
            sLifecycleApp = (Application) app;
            sLifecycleApp.registerActivityLifecycleCallbacks(new InAppActivityLifeCallback());
        }
        if (sDebug) Log.d(TAG, "init, registration id " + getRegistrationID(context));
    }

    /** "" until init has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        if (sDebug) Log.d(TAG, "setAlias " + sequence + " " + alias);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
