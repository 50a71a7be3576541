// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: puts one in-app message over the content of the current screen (in its decor view) and takes it away.
package cn.jpush.android.display;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jpush.android.binding.BindingWrapper;
import cn.jpush.android.inapp.LayoutConfig;

public class InAppWindowManager {

    private View shownView;

    public boolean isShowing() {
        return shownView != null && shownView.getParent() != null;
    }

    /** false when the screen is finishing or a message is already up. */
    public boolean show(BindingWrapper bindingWrapper, Activity activity) {
        if (activity.isFinishing() || isShowing()) {
            return false;
        }
        LayoutConfig config = bindingWrapper.getConfig();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.width, config.height, config.gravity);
        params.leftMargin = config.x;
        params.topMargin = config.y;
        View view = bindingWrapper.getRootView();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, params);
        shownView = view;
        return true;
    }

    public void dismiss(Context context) {
        if (isShowing()) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }
}
