// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: makes the views of an in-app message; only banners have them.
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.binding.BindingWrapper;
import cn.jpush.android.model.BannerMessage;
import cn.jpush.android.model.InAppMessage;

public class BindingFactory {
    /** null for a message that is not a banner. */
    public static BindingWrapper createBannerBindingWrapper(Context context, LayoutConfig config, InAppMessage message) {
        return message instanceof BannerMessage ? new BindingWrapper(context, config, (BannerMessage) message) : null;
    }
}
