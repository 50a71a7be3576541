package base.module.core.component.picker.wheel;

import android.view.View;
import android.widget.LinearLayout;

import citic.cindustry.efuli.app.addresspicker.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the item views a wheel has scrolled away, for reuse.
 */
public class ViewRecycler {
    public final WheelView wheel;
    public List<View> items;
    public List<View> emptyItems;

    public ViewRecycler(WheelView wheel) {
        this.wheel = wheel;
    }

    /**
     * Removes from layout (whose first child shows item firstItem) every child outside range and
     * keeps it for reuse. Returns the index of the item the first remaining child shows.
     */
    public int recycleItems(LinearLayout layout, int firstItem, ItemsRange range) {
        int index = firstItem;
        for (int i = 0; i < layout.getChildCount(); ) {
            if (!range.contains(index)) {
                View view = layout.getChildAt(i);
                int count = wheel.getViewAdapter() == null ? 0 : wheel.getViewAdapter().getItemsCount();
                if (index >= 0 && index < count) {
                    items = cache(view, items);
                } else {
                    emptyItems = cache(view, emptyItems);
                }
                layout.removeViewAt(i);
                if (i == 0) {
                    firstItem++;
                }
            } else {
                i++;
            }
            index++;
        }
        return firstItem;
    }

    private List<View> cache(View view, List<View> cache) {
        if (cache == null) {
            cache = new LinkedList<>();
        }
        cache.add(view);
        return cache;
    }
}
