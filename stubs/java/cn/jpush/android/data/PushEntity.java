// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: one received push message with its in-app display settings (colours as "#RRGGBB" text, sizes in sp, ratios in percent of the screen, limits in counts and seconds).
package cn.jpush.android.data;

import cn.jpush.android.api.NotificationMessage;

import java.io.Serializable;

public class PushEntity implements Serializable {
    public String msgId;
    /** 1: banner; other types are not shown. */
    public int messageType;
    /** 0: image only, 1: text only, 2: image and text. */
    public int showType;
    /** 0: top of the screen, 1: bottom. */
    public int showPos;
    public String titleText;
    public String titleColor;
    public int titleSize;
    public String contentText;
    public String contentColor;
    public int contentSize;
    public String imagePath;
    public String bannerBackgroundColor;
    public int widthRatio;
    public int heightRatio;
    public int layoutX;
    public int layoutY;
    public int enterAnimation;
    public int exitAnimation;
    public int displayDelaySeconds;
    public int allowBackgroundShow;
    public int filterSsp;
    public int userInterceptCheck;
    public int sendToUser;
    public int limitCount;
    public long limitInterval;
    public String deeplink;
    public String targetPkgName;
    public int failedType;
    public String notificationExtra;
    public String wxAppId;
    public String wxOriginId;
    public boolean wxMiniProgramFlag;

    public NotificationMessage getMessage() {
        NotificationMessage message = new NotificationMessage();
        message.msgId = msgId;
        message.notificationTitle = titleText;
        message.notificationContent = contentText;
        return message;
    }

    @Override
    public String toString() {
        return "PushEntity{msgId=" + msgId + ", messageType=" + messageType + ", title=" + titleText + "}";
    }
}
