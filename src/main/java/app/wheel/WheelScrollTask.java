/*
 * When WheelView.e returns non-null for the wheel, this task casts that result to
 * WheelDataProvider, copies the index from WheelView.f into the provider's picker and signals the
 * selection.
 */
package app.wheel;

import cn.qqtheme.framework.widget.WheelView;

import ui.picker.base.dialog.WheelDataProvider;
import ui.picker.base.dialog.WheelScrollHelper;

public class WheelScrollTask implements Runnable {

    public final WheelView wheelView;

    public WheelScrollTask(WheelView defaultValue) {
        wheelView = defaultValue;
    }

    @Override
    public void run() {
        if (WheelView.e(wheelView) != null) {
            WheelDataProvider provider = (WheelDataProvider) WheelView.e(wheelView);
            int currentItem = WheelView.f(wheelView);
            WheelScrollHelper.setSelectedIndex(provider.picker, currentItem);
            WheelScrollHelper.notifySelected(provider.picker);
        }
        // Runs whether or not a provider was found.
        WheelView.g(wheelView);
    }
}
