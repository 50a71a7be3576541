// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: tells the app of an in-app message event: a broadcast of the action, to this app only, with the message's id and texts.
package cn.jpush.android.sender;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.PushEntity;

public class MessageSender {
    public static void sendMessage(Context context, String action, PushEntity pushEntity, Intent intent) {
        Intent message = intent != null ? intent : new Intent();
        message.setAction(action)
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.MSG_ID", pushEntity.msgId)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", pushEntity.titleText)
                .putExtra("cn.jpush.android.ALERT", pushEntity.contentText);
        context.sendBroadcast(message);
    }
}
