// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: finds the app's JPushMessageReceiver: the receiver the manifest declares for JPush's RECEIVE_MESSAGE action ("" when there is none).
package cn.jpush.android.local;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class JPushConstants {
    public static String getMessageReceiverClass(Context context) {
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers == null || receivers.isEmpty() ? "" : receivers.get(0).activityInfo.name;
    }
}
