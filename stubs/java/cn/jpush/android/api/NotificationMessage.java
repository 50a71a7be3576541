// Stand-in for JPush's public API (cn.jpush.android.api, not served): a received push message, as the SDK hands it to the app.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
}
