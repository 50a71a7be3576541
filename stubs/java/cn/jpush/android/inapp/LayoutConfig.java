// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: where and how an in-app message shows: size in pixels, gravity and offset in its screen, slide animation, and when it goes away by itself.
package cn.jpush.android.inapp;

public class LayoutConfig {
    public int width;
    public int height;
    public int gravity;
    public int x;
    public int y;
    /** 0: slides from the top or bottom edge (by gravity). */
    public int type;
    public boolean animated;
    public int animationDuration;
    public boolean autoDismiss;
    public int dismissTime;
    public int slideDistance;

    public int getType() {
        return type;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public int getDismissTime() {
        return dismissTime;
    }

    public int getSlideDistance() {
        return slideDistance;
    }
}
