/*
 * Vertical wheel picker view. Touches go through onTouchEvent into WheelScroller, which reports
 * back through the WheelScrollListener made in each constructor. doScroll collects pixel offsets
 * and turns each whole item height into a change of currentItem. Measuring builds a vertical
 * LinearLayout of items and lazily loads the center and shadow drawables. onDraw paints a
 * highlight band at the middle. currentItem, scrollingOffset and the cached itemHeight are shared
 * by the scroll, measure and draw paths.
 */
package citic.cindustry.efuli.app.addresspicker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import base.module.core.component.picker.wheel.ItemsRange;
import base.module.core.component.picker.wheel.adapter.WheelAdapter;
import base.module.core.component.picker.wheel.OnWheelChangedListener;
import base.module.core.component.picker.wheel.ViewRecycler;
import base.module.core.component.picker.wheel.WheelScroller;
import base.module.core.component.picker.wheel.WheelScrollListener;
import base.module.core.component.picker.wheel.WheelDataObserver;
import citic.cindustry.efuli.R;

import java.util.LinkedList;
import java.util.List;



public class WheelView extends View {

    /**
     * When true, doScroll wraps the index around the item count instead of stopping at the ends.
     */
    public boolean isCyclic;
    public int currentItem = 0;

    /**
     * Holds the previous currentItem after doScroll changes the selection; -1 before any change.
     */
    public int lastItem = -1;

    /**
     * Used for the fallback item height (view height / visibleItems) and for the wanted height in
     * onMeasure.
     */
    public int visibleItems = 5;
    /**
     * Cache for getItemHeight; 0 means not known yet.
     */
    public int itemHeight = 0;

    public GradientDrawable topShadow;
    public GradientDrawable bottomShadow;
    public Drawable centerDrawable;

    public WheelScroller scroller;
    public boolean isScrolling;
    /**
     * Pixels scrolled but not yet turned into a whole item change. rebuildItems(true) resets it to
     * 0.
     */
    public int scrollingOffset;

    public List<Object> emptyItems;

    public LinearLayout itemsLayout;
    public int itemsWidth;

    public ViewRecycler recycle = new ViewRecycler(this);

    public List<OnWheelChangedListener> scrollingListeners;

    public WheelScroller.ScrollingListener scrollListener;

    public List<Object> cachedItems;

    public DataSetObserver dataObserver;

    public float touchX;

    public float touchY;

    /**
     * True from ACTION_DOWN until the finger moves more than 100 px from the down point.
     */
    public boolean isTouched = false;



    /**
     * Each constructor repeats the same setup. scrollListener must exist before initData, because
     * the WheelScroller is built with it.
     */
    public WheelView(Context context) {
        super(context);

        isCyclic = false;
        emptyItems = new LinkedList();
        scrollingListeners = new LinkedList();

        scrollListener = new WheelScrollListener(this);
        cachedItems = new LinkedList();
        dataObserver = new WheelDataObserver(this);

        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        isCyclic = false;
        emptyItems = new LinkedList();
        scrollingListeners = new LinkedList();

        scrollListener = new WheelScrollListener(this);
        cachedItems = new LinkedList();
        dataObserver = new WheelDataObserver(this);

        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        isCyclic = false;
        emptyItems = new LinkedList();
        scrollingListeners = new LinkedList();

        scrollListener = new WheelScrollListener(this);
        cachedItems = new LinkedList();
        dataObserver = new WheelDataObserver(this);
        initData(context);
    }

    public WheelAdapter getViewAdapter() {
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WheelAdapter adapter = getViewAdapter();
        // The event is consumed without reaching the scroller while the view is disabled or there
        // is no adapter.
        if (!isEnabled() || adapter == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over vertical moves meant for the
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isTouched) {
                    // Squared distance from the down point. A move of 60 px right and 80 down
                    // gives 100 and stays a tap, while 61 and 80 gives about 101.6 and ends it.
                    float l = (event.getX() - touchX) * (event.getX() - touchX) + (event.getY() - touchY) * (event.getY() - touchY);
                    if (Math.sqrt(l) > 100) {
                        isTouched = false;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:

                if(isTouched) {
                    // Distance from the view center, pushed half an item away from zero before
                    // dividing. With height 500 and item height 100, a tap at y 330 gives
                    // 80+50=130, which is 1 item. At y 170 it gives -130, which is -1.
                    int distance = (int)event.getY() - getHeight() / 2;
                    if (distance > 0) {
                        distance += getItemHeight() / 2;
                    } else {
                        distance -= getItemHeight() / 2;
                    }
                    int items = distance / getItemHeight();
                }
        }

        // Every event that gets past the early return reaches the scroller. The flag is true once
        // the gesture has left tap range.
        scroller.handleTouch(event, !isTouched);
        return true;
    }

    public final void initData(Context context) {
        scroller = new WheelScroller(getContext(), scrollListener);
    }

    public void fireScrollingStarted() {
        for (OnWheelChangedListener listener: scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    /**
     * Rebuilds without clearing caches, so existing item views are recycled rather than dropped.
     */
    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        rebuildItems(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * Any running scroll is force-finished before its Scroller is replaced, so the old animation
     * cannot keep going.
     */
    public void setInterpolator(Interpolator interpolator) {
        WheelScroller scroller = this.scroller;
        scroller.scroller.forceFinished(true);
        scroller.scroller = new Scroller(scroller.context, interpolator);
    }

    public void setViewAdapter(WheelAdapter viewAdapter) {
        rebuildItems(true);
    }

    public void scrollToItem(final int item, final boolean animated) {
        scrollToItem(item, animated, 0);
    }
    public void scrollToItem(final int item, final boolean animated, int minDuration) {

    }
    /**
     * true empties both recycler lists, removes every child view and zeroes scrollingOffset. false
     * only recycles the current children through an empty ItemsRange. Both paths redraw.
     */
    public void rebuildItems(boolean clearCaches) {
        if(clearCaches) {
            List<View> items = recycle.items;
            if (items != null) {
                items.clear();
            }
            List<View> emptyItems = recycle.emptyItems;
            if (emptyItems != null) {
                emptyItems.clear();
            }
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if(itemsLayout != null) {
            recycle.recycleItems(itemsLayout, itemsWidth, new ItemsRange());
        }
        invalidate();
    }

    private ItemsRange getItemsRange() {
        if (getItemHeight() == 0) {
            return null;
        }

        int first = currentItem;
        int count = 1;

        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }

        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;

            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new ItemsRange(first, count);
    }

    /**
     * Uses the cache first, then the first child's height, which is cached. Last comes view height
     * / visibleItems, e.g. 500 / 5 = 100, which is not cached. A first child of height 0 leaves
     * the cache at 0, so the next call tries again.
     */
    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }

        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }

        return getHeight() / visibleItems;
    }

    public final void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = 0;
        int desiredHeight = 0;
        int itemHeightAdjustment = 0;

        // An existing layout has its children recycled before measuring; otherwise the layout is
        // created here.
        if (itemsLayout != null) {
            int width = itemsWidth;
            recycle.recycleItems(itemsLayout, width, new ItemsRange());
        } else {
            createItemsLayout();
        }

        int start = currentItem - visibleItems / 2;
        for (int i = currentItem + visibleItems / 2; i >= start; i--) {

        }

        desiredWidth = measureWidth(widthSize, widthMode);
        // Without an exact height, the wanted height is item height times visibleItems, raised to
        // the suggested minimum. For example, 40 × 5 = 200, capped to 150 under AT_MOST 150.
        if (heightMode != MeasureSpec.EXACTLY) {
            if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
                itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
            }
            desiredHeight = itemHeight * visibleItems - itemHeightAdjustment;
            desiredHeight = Math.max(desiredHeight, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, heightSize);
            }
        }

        setMeasuredDimension(desiredWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : desiredHeight);
    }

    /**
     * Loads the center drawable and both shadows on the first call. It measures the layout
     * unconstrained to find its natural width and adds 10 px of padding on each side. The result
     * is raised to the suggested minimum and capped under AT_MOST. EXACTLY takes the given width
     * as is. The layout is then measured again at width minus 20: natural 180 becomes 200, or 150
     * under AT_MOST 150, with the layout at 130.
     */
    public final int measureWidth(int widthSize, int mode) {
        int width = 0;
        if (centerDrawable == null) {
            centerDrawable = getContext().getResources().getDrawable(R.drawable.wheel_center);
        }
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
        }
        if (bottomShadow == null) {
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
        }
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = 10;
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        width = itemsLayout.getMeasuredWidth();


        if (mode != MeasureSpec.EXACTLY) {
            width += 2*padding;
            width = Math.max(width, getSuggestedMinimumWidth());

            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
            }
        } else {
            width = widthSize;
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 2 * padding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return width;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The 20 px taken off the width matches the padding kept in measureWidth.
        itemsLayout.layout(0, 0, right - left - 20, bottom - top);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCenterRect(canvas);
    }

    private void drawCenterRect(Canvas canvas) {
        int center = getHeight() / 2;
        // Half the item height, truncated, times 1.2. An item height of 100 gives a 120 px band;
        // 45 gives 22 × 1.2 = 26, a 52 px band.
        int offset = (int) (getItemHeight() / 2 * 1.2);
        centerDrawable.setBounds(0, center - offset, getWidth(), center + offset);
        centerDrawable.draw(canvas);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        this.scrollToItem(index, false);
    }
    /**
     * Opaque dark fading to transparent; the two shadows use these colors in opposite
     * orientations.
     */
    public static final int[] shadowColors = new int[] { 0xFF111111, 0x00AAAAAA, 0x00AAAAAA };
    /**
     * start is the number of whole items passed, truncated toward zero. With item height 100, an
     * offset of 0 and a delta of 250, start is 2, the index becomes currentItem - 2, and 50 px
     * stay in the offset. In cyclic mode with 10 items, -3 wraps to (-3 % 10 + 10) % 10 = 7.
     * Otherwise a negative index returns with the offset kept and the selection unchanged, and an
     * index past the end is clamped to the last item.
     */
    public void doScroll(int delta) {
        scrollingOffset += delta;

        int itemHeight = getItemHeight();
        int start = scrollingOffset / itemHeight;
        int countItems = getViewAdapter().getItemsCount();
        int itemIndex = currentItem - start;
        if (isCyclic) {
            itemIndex = (itemIndex % countItems + countItems) % countItems;
        } else if(itemIndex < 0) {
            return;
        }else if(itemIndex >= countItems){
            itemIndex = countItems - 1;
        }

        if (currentItem != itemIndex) {
            scrollToItem(itemIndex, false);
            // lastItem is set before currentItem is overwritten, so it holds the old selection.
            lastItem = currentItem;
            currentItem = itemIndex;
        }
        if (start != 0) {
            scrollingOffset -= itemHeight * start;
            // Keeps the offset near one view height, e.g. 1200 with height 500 becomes 1200 % 500
            // + 500 = 700.
            if (scrollingOffset > getHeight()) {
                scrollingOffset = scrollingOffset % getHeight() + getHeight();
            }
        }
        invalidate();
    }

    /**
     * Notifies every registered listener in list order, on the calling thread.
     */
    public void fireScrollingFinished() {
        for (OnWheelChangedListener listener: scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }
}
