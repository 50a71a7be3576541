// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: facts about the installed apps: versions, signatures, whether this app is in the foreground, the current screen.
package cn.jpush.android.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import cn.jpush.android.display.InAppActivityLifeCallback;

import java.security.MessageDigest;
import java.util.List;

public class AppUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWechatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    /** 0 when the app is not installed. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The push service of the stand-in is given no WeChat app id, so there is nothing to read. */
    public static void initWechatInfo(Context context) {
    }

    public static String getWechatAppId(Context context) {
        return "";
    }

    /** MD5 of the app's first signing certificate, in hex; "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String getSignatureMd5(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            return signatures == null || signatures.length == 0 ? "" : md5(signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }

    /** MD5 of the text, in hex. */
    public static String hash(String text) {
        try {
            return md5(text.getBytes("UTF-8"));
        } catch (Exception e) {
            return "";
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** Class name of the screen the in-app message code last saw started or resumed; "" when none. */
    public static String getCurrentActivityName(Context context) {
        Activity activity = InAppActivityLifeCallback.currentActivity == null ? null : InAppActivityLifeCallback.currentActivity.get();
        return activity == null ? "" : activity.getClass().getName();
    }
}
