package base.module.core.component.picker.wheel.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter {
    int getItemsCount();
}
