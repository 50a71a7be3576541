// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: the layout of a banner for one screen orientation, worked out from the screen size and the banner's settings.
package cn.jpush.android.model;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.jpush.android.inapp.LayoutConfig;

public class LayoutConfigFactory {

    private static final int DISMISS_MILLIS = 5000;
    private static final int ANIMATION_MILLIS = 300;

    /** Key of the layout of a message type in an orientation (Configuration.ORIENTATION_*). */
    public static String getKey(int type, int orientation) {
        return type + "_" + orientation;
    }

    /** Portrait: the banner spans widthRatio percent of the screen (all of it when 0). */
    public LayoutConfig createLayout(DisplayMetrics metrics, BannerMessage banner) {
        return layout(metrics, banner, metrics.widthPixels);
    }

    /** Landscape: as in portrait, measured against the short side of the screen. */
    public LayoutConfig createFallbackLayout(DisplayMetrics metrics, BannerMessage banner) {
        return layout(metrics, banner, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    private LayoutConfig layout(DisplayMetrics metrics, BannerMessage banner, int fullWidth) {
        LayoutConfig config = new LayoutConfig();
        config.width = banner.width > 0 ? Math.round(fullWidth * banner.width / 100f) : fullWidth;
        config.height = banner.height > 0 ? Math.round(metrics.heightPixels * banner.height / 100f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        config.gravity = (banner.showPos == 1 ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL;
        config.x = banner.x;
        config.y = banner.y;
        config.type = 0;
        config.animated = banner.enterAnimation != 0;
        config.animationDuration = ANIMATION_MILLIS;
        config.autoDismiss = true;
        config.dismissTime = DISMISS_MILLIS;
        config.slideDistance = metrics.heightPixels;
        return config;
    }
}
