// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: the base of the in-app message helper: the screen to show on (the one the tree's InAppActivityLifeCallback last saw) and when a message was last shown.
package cn.jpush.android.display;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.inapp.InAppMessageHelper;

public abstract class AbstractMessageHelper {

    /** Set by ShowRecordHelper.markShowStart; 0 before any message was shown. */
    public static long lastShowTime;

    public static boolean isInitialized() {
        return InAppMessageHelper.hasInstance();
    }

    public Activity getCurrentActivity() {
        return InAppActivityLifeCallback.currentActivity == null ? null : InAppActivityLifeCallback.currentActivity.get();
    }

    public abstract void dismissFiam(Context context);
}
