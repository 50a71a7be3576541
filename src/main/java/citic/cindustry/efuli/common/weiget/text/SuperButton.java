/*
 * A SuperTextView subclass whose only addition sets the stroke on the inherited gradientDrawable.
 */
package citic.cindustry.efuli.common.weiget.text;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按钮：背景与SuperTextView相同，边框颜色可随状态改变（如验证码倒计时）
 */
public class SuperButton extends SuperTextView {

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置边框颜色（边框宽1dp）
     */
    public void setNormalStrokeColor(int color) {
        // The width is the density rounded to whole pixels, with a floor of 1. Density 2.75 gives
        // 3 px, and density 0.75 rounds to 1.
        gradientDrawable.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
    }
}
