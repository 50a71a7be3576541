package app.ui.toast;

import android.widget.Toast;

import citic.cindustry.efuli.app.APP;

/**
 * Shows toasts through the application context, so a toast outlives the screen that shows it.
 * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class ToastUtil {

    public static void show(String msg, int duration) {
        Toast.makeText(APP.appContext, msg, duration).show();
    }

    public static void showToast(String msg, int duration) {
        show(msg, duration);
    }

    public static void showToast(int resId) {
        show(APP.appContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }
}
