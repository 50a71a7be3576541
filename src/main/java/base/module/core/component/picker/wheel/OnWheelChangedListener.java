package base.module.core.component.picker.wheel;

import citic.cindustry.efuli.app.addresspicker.wheel.WheelView;

/**
 * Told when the user starts and stops scrolling a wheel.
 */
public interface OnWheelChangedListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
