/*
 * A text view whose background is replaced by a GradientDrawable that keeps the original solid
 * color and adds a corner radius and an optional dashed stroke from the SuperTextView attributes.
 * With roundEnabled set, each measure pass resets the radius to half the measured height, which
 * gives a pill shape. setBackgroundColor recolors that drawable in place, so later color changes
 * keep the radius and stroke.
 */
package citic.cindustry.efuli.common.weiget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import citic.cindustry.efuli.R;

public class SuperTextView extends AppCompatTextView {

    public GradientDrawable gradientDrawable = new GradientDrawable();
    public boolean roundEnabled;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // By this point the super constructor has applied the XML background; only a plain color
        // carries over, and any other drawable is dropped.
        Drawable background = getBackground();
        // 获取背景的颜色
        if (background instanceof ColorDrawable) {
            // 背景为颜色时，获取颜色值
            int color = ((ColorDrawable) background.mutate()).getColor();
            gradientDrawable.setColor(color);
        } else {
            // 背景不是颜色时设为透明
            gradientDrawable.setColor(0);
        }
        // 获取自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // Attribute indexes: 0 radius, 1 round flag, 2 stroke color, 3 dash gap, 4 dash width, 5
        // stroke width; each one defaults to 0 or false.
        int radius = typedArray.getDimensionPixelSize(0, 0);
        roundEnabled = typedArray.getBoolean(1, false);

        gradientDrawable.setCornerRadius(radius);

        int strokeWidth = typedArray.getDimensionPixelSize(5, 0);
        int strokeDashWidth = typedArray.getDimensionPixelSize(4, 0);
        int strokeDashGap = typedArray.getDimensionPixelSize(3, 0);
        int strokeColor = typedArray.getColor(2, 0);
        // A dash width of 0 draws a solid stroke, and a stroke width of 0 draws no visible border.
        gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // From here on this drawable is the background, so the setters below only need to change
        // it.
        setBackgroundDrawable(gradientDrawable);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is known only after measuring; for example, a measured height of 96px sets a
        // radius of 48px.
        setRound(roundEnabled);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Super is not called, so the background stays the gradient drawable and its radius and
        // stroke are kept.
        gradientDrawable.setColor(color);
    }

    /**
     * 设置圆角半径
     *
     * @param radius 半径
     */
    public void setRadius(float radius) {
        // If roundEnabled is true, the next measure pass overwrites this radius.
        gradientDrawable.setCornerRadius(radius);
    }

    /**
     * 设置圆角
     *
     * @param enabled 是否圆角
     */
    public void setRound(boolean enabled) {
        this.roundEnabled = enabled;
        // Before the first measure the height is 0, so the radius becomes 0; passing false leaves
        // the current radius unchanged.
        int measuredHeight = getMeasuredHeight();
        if (this.roundEnabled) {
            setRadius(measuredHeight / 2f);
        }
    }
}
