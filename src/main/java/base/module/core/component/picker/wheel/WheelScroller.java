/*
 * Converts a vertical touch gesture into a start, a series of whole-pixel distances and an end for
 * a ScrollingListener; WheelScrollListener is the listener that applies them to a wheel.
 * isScrollingPerformed spans one gesture, so the start and the end each fire at most once per
 * drag.
 */
package base.module.core.component.picker.wheel;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Turns vertical finger moves over a wheel into scroll distances for its listener.
 */
public class WheelScroller {

    public interface ScrollingListener {
        void onStarted();

        void onScroll(int distance);

        void onFinished();
    }

    public final ScrollingListener listener;
    public Context context;
    public Scroller scroller;
    public float lastTouchedY;
    public boolean isScrollingPerformed;

    public WheelScroller(Context context, ScrollingListener listener) {
        this.context = context;
        this.listener = listener;
        this.scroller = new Scroller(context);
    }

    /**
     * Moves scroll only while scrollable is true (the touch is not a tap); lifting the finger ends a
     * scroll that started.
     */
    public boolean handleTouch(MotionEvent event, boolean scrollable) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedY = event.getY();
                // A new touch stops any motion the Scroller is still running.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchedY moves only when a distance is sent, so fractions add up: from
                // 100.0, a move to 100.6 gives 0 and changes nothing, then a move to 101.2 gives 1
                // and becomes the new base.
                int distance = (int) (event.getY() - lastTouchedY);
                if (scrollable && distance != 0) {
                    if (!isScrollingPerformed) {
                        isScrollingPerformed = true;
                        listener.onStarted();
                    }
                    listener.onScroll(distance);
                    lastTouchedY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                    listener.onFinished();
                }
                break;
        }
        // Every action is reported as consumed.
        return true;
    }
}
