/*
 * Bridges a WheelScroller to a WheelView: the start of a scroll flags the wheel and notifies its
 * listeners, each distance goes through doScroll, and the end notifies once and clears the offset.
 */
package base.module.core.component.picker.wheel;

import citic.cindustry.efuli.app.addresspicker.wheel.WheelView;

/**
 * Applies the scroller's distances to its wheel and tells the wheel's listeners.
 */
public class WheelScrollListener implements WheelScroller.ScrollingListener {
    public final WheelView wheel;

    public WheelScrollListener(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onStarted() {
        wheel.isScrolling = true;
        wheel.fireScrollingStarted();
    }

    @Override
    public void onScroll(int distance) {
        wheel.doScroll(distance);
    }

    @Override
    public void onFinished() {
        // Finished is fired only after a started, so the wheel's listeners always get the two as a
        // pair.
        if (wheel.isScrolling) {
            wheel.fireScrollingFinished();
            wheel.isScrolling = false;
        }
        wheel.scrollingOffset = 0;
        wheel.invalidate();
    }
}
