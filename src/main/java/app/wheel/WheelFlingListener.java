/*
 * Hands every fling's vertical velocity to WheelView.a for the wheel it was built with. The
 * horizontal velocity and both events are ignored.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.qqtheme.framework.widget.WheelView;

public class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
        WheelView.a(wheelView, velocityY);
        // Reports each fling as consumed.
        return true;
    }
}
