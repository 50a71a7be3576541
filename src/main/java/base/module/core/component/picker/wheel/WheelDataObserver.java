package base.module.core.component.picker.wheel;

import android.database.DataSetObserver;

import citic.cindustry.efuli.app.addresspicker.wheel.WheelView;

/**
 * Rebuilds the wheel's item views when its data changes (keeping the cached views) or is
 * invalidated (dropping them).
 */
public class WheelDataObserver extends DataSetObserver {
    public final WheelView wheel;

    public WheelDataObserver(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged() {
        wheel.rebuildItems(false);
    }

    @Override
    public void onInvalidated() {
        wheel.rebuildItems(true);
    }
}
