// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: an in-app message built from a push message.
package cn.jpush.android.model;

import cn.jpush.android.data.PushEntity;

public abstract class InAppMessage {
    PushEntity pushEntity;
    ImageConfig imageConfig;

    /** 1: banner. */
    public abstract int getType();

    public PushEntity getPushEntity() {
        return pushEntity;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }
}
