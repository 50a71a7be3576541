/*
 * A vertical letter strip. setData fills the letters and clears the touch, and onDraw gives each
 * letter an equal row. onTouchEvent maps the finger's y to a row and calls the listener when the
 * row changes.
 */
package citic.cindustry.efuli.common.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条: draws the letters top to bottom in equal rows; touching or sliding over a row
 * reports its letter.
 */
public class MyIndexBar extends View {

    public interface OnIndexBarListener {
        void onIndexChanged(String letter);
    }

    public List<String> letters = new ArrayList<>();
    public OnIndexBarListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int touchedIndex = -1;

    public MyIndexBar(Context context) {
        this(context, null);
    }

    public MyIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnIndexBarListener(OnIndexBarListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> letters) {
        // The list is copied, so later changes to the caller's list do not reach the bar. The
        // argument must not be null.
        this.letters = new ArrayList<>(letters);
        touchedIndex = -1;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float rowHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // Puts the baseline so the text is centred in row i. Because ascent is negative,
            // subtracting half of descent+ascent moves it down by half the glyph height. With a
            // height of 260 and 26 letters, rows are 10 high and row 0 centres at 5.
            float y = rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Scales y to a row: with a height of 260 and 26 letters, y = 135 gives 13.5,
                // which is cut to 13. A finger slid past either end gives an out-of-range index,
                // so the next line clamps it.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                // Only a change of row reaches the listener, so sliding within one row does not
                // repeat the callback.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onIndexChanged(letters.get(index));
                    }
                }
                return true;
            default:
                // Up, cancel and any other action clear the row, so the next touch on the same
                // letter reports it again.
                touchedIndex = -1;
                return true;
        }
    }
}
