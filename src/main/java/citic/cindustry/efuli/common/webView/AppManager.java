/*
 * Gets the system ActivityManager through the application context and calls finishAndRemoveTask on
 * each of this app's tasks. That finishes the tasks' activities and removes them from recent
 * tasks.
 */
package citic.cindustry.efuli.common.webView;

import android.app.ActivityManager;
import android.content.Context;

import app.util.AppUtils;

/**
 * 页面管理：关闭应用的全部页面
 */
public class AppManager {

    public static void finishAll() {
        ActivityManager activityManager =
                (ActivityManager) AppUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
    }
}
