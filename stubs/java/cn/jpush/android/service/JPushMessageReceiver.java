// Stand-in for JPush's public API (cn.jpush.android.service, not served): the receiver an app extends to hear from the push service; the in-app message code asks it whether to show a message (yes, unless a subclass says no).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String activityName) {
        return true;
    }

    public void onInAppMessageUnShow(Context context, NotificationMessage message) {
    }
}
