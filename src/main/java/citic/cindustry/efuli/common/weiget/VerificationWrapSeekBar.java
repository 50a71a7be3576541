package citic.cindustry.efuli.common.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import citic.cindustry.efuli.R;

import ui.listener.SeekBarScrollListener;

/**
 * 滑块验证: the block at the left end is dragged along the bar (SeekBarScrollListener moves it
 * with scrollBy, so the offset is negative). Let go at the right end, the check is complete: the
 * bar locks and tells its listener; let go before, the block springs back.
 */
public class VerificationWrapSeekBar extends FrameLayout {

    public interface OnVerifiedListener {
        void onVerified();
    }

    public boolean locked;
    public OnVerifiedListener onVerifiedListener;
    public View slider;
    public GestureDetector gestureDetector;

    public VerificationWrapSeekBar(Context context) {
        this(context, null);
    }

    public VerificationWrapSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        slider = new View(context);
        slider.setBackgroundColor(getResources().getColor(R.color.blue_3b));
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        addView(slider, new LayoutParams(size, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new SeekBarScrollListener(this));
    }

    public static int getOffsetX(VerificationWrapSeekBar seekBar) {
        return seekBar.getScrollX();
    }

    public static int getVisibleWidth(VerificationWrapSeekBar seekBar) {
        return seekBar.slider.getWidth();
    }

    public static int getTotalWidth(VerificationWrapSeekBar seekBar) {
        return seekBar.getWidth();
    }

    public void setOnCheckComplete(OnVerifiedListener listener) {
        onVerifiedListener = listener;
    }

    /**
     * Keeps the block inside the bar.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(Math.min(x, 0), Math.min(0, getVisibleWidth(this) - getTotalWidth(this))), y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        boolean atEnd = -getOffsetX(this) + getVisibleWidth(this) >= getTotalWidth(this);
        if (action == MotionEvent.ACTION_UP && atEnd) {
            locked = true;
            if (onVerifiedListener != null) {
                onVerifiedListener.onVerified();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollTo(0, 0);
        }
        return true;
    }
}
