/*
 * Turns scroll gestures into horizontal scrolling of a verification seek bar, and logs fling
 * values. onScroll refuses the gesture while the bar is locked or when the move would go past
 * either end; otherwise it scrolls the bar by the gesture's x distance. The bar's offset, visible
 * width and total width are read through static helpers on the seek bar class.
 */
package ui.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import citic.cindustry.efuli.common.weiget.VerificationWrapSeekBar;

import app.ui.log.Logger2;
import app.util2.TextUtil;

/**
 * 验证滑块的手势滑动监听
 */
public class SeekBarScrollListener extends GestureDetector.SimpleOnGestureListener {

    public final VerificationWrapSeekBar seekBar;

    public SeekBarScrollListener(VerificationWrapSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger2.log(TextUtil.newBuilder("scrollX : ").append(VerificationWrapSeekBar.getOffsetX(seekBar)).append("...velocityX : ").append(velocityX).append("...velocityY : ").append(velocityY).toString());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Returning false reports the scroll as not handled.
        if (seekBar.locked) {
            return false;
        }
        // 已在最左端时不再向右滑
        if (VerificationWrapSeekBar.getOffsetX(seekBar) >= 0 && distanceX > 0) {
            return false;
        }
        final int scrollX = -VerificationWrapSeekBar.getOffsetX(seekBar);
        // 已滑到最右端时不再向左滑
        if (scrollX + VerificationWrapSeekBar.getVisibleWidth(seekBar) >= VerificationWrapSeekBar.getTotalWidth(seekBar) && distanceX < 0) {
            return false;
        }
        Logger2.log(TextUtil.newBuilder("scrollX : ").append(VerificationWrapSeekBar.getOffsetX(seekBar)).toString());
        // The y distance is dropped, and distanceX is truncated to whole pixels.
        seekBar.scrollBy((int) distanceX, 0);
        return true;
    }

}
