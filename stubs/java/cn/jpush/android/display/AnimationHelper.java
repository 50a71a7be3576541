// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: slides an in-app message in from an edge of the screen and out again. Directions: 0 bottom, 1 left, 2 right, 3 top.
package cn.jpush.android.display;

import android.content.Context;
import android.view.View;

public class AnimationHelper {

    public interface Callback {
        void onAnimationEnd();
    }

    public static void slideIn(Context context, View view, int direction, long duration, final Callback callback) {
        int distance = context.getResources().getDisplayMetrics().heightPixels;
        view.setTranslationX(dx(direction) * distance);
        view.setTranslationY(dy(direction) * distance);
        view.animate().translationX(0).translationY(0).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAnimationEnd();
            }
        });
    }

    public static void slideOut(Context context, View view, int direction, long distance, final Callback callback) {
        view.animate().translationX(dx(direction) * distance).translationY(dy(direction) * distance).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAnimationEnd();
            }
        });
    }

    private static int dx(int direction) {
        return direction == 1 ? -1 : direction == 2 ? 1 : 0;
    }

    private static int dy(int direction) {
        return direction == 0 ? 1 : direction == 3 ? -1 : 0;
    }
}
