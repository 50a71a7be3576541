/*
 * A title bar built on BaseTopToolBar without status bar padding, whose views are inflated in
 * inflateContent during the base constructor. XML attributes decide whether the back and right
 * areas are shown, plus the background, right text, title text and bold style. The title is then
 * set to scroll as a marquee. Clicks on the back and right areas go to listener objects that
 * receive this bar and can fetch the registered callbacks through the static getters.
 */
package citic.cindustry.efuli.common.weiget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import citic.cindustry.efuli.R;

import ui.listener.bar.TitleBarActionListener;

import ui.listener.bar.TitleBarBackListener;

public class TitleBar extends BaseTopToolBar {

    /**
     * These fields are assigned in inflateContent during super(). They have no initializers, so
     * the values survive after the subclass constructor runs.
     */
    public TextView titleView;
    public TextView rightTextView;
    public View rightView;

    public RelativeLayout backView;

    public OnBackClickListener backClickListener;
    public OnRightClickListener rightClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean usesStatusBarPadding() {
        // Returning false means the content starts at the top of the frame with no padding.
        return false;
    }

    @Override
    public void inflateContent(Context context, AttributeSet attrs, int defStyle, ViewGroup parentLayout) {
        // With a non-null parent, inflate attaches the layout to parentLayout and returns
        // parentLayout, so the lookups search inside it.
        View view = FrameLayout.inflate(context, R.layout.view_title_bar, parentLayout);

        backView = (RelativeLayout) view.findViewById(R.id.rl_left_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        rightTextView = (TextView) view.findViewById(R.id.tv_right);
        rightView = view.findViewById(R.id.rl_right);

        // Going through the theme with defStyle lets styled defaults fill in attributes missing
        // from XML.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyle, 0);

        // By default the back area is shown, the right area is hidden and the background is white.
        setBackShow(typedArray.getBoolean(1, true));
        setRightShow(typedArray.getBoolean(2, false));
        // This goes to the base override and paints contentLayout, which the base constructor has
        // already created by now.
        setBackgroundColor(typedArray.getColor(0, getResources().getColor(R.color.white)));

        // A null right text leaves whatever text the layout defines.
        setRightText(typedArray.getString(4));

        String titleText = typedArray.getString(5);
        // The title is bold unless the attribute is false, in which case it uses Typeface.NORMAL.
        boolean titleBold = typedArray.getBoolean(3, true);

        int typeface = Typeface.NORMAL;

        if (titleBold) {
            typeface = Typeface.BOLD;
        }

        titleView.setTypeface(Typeface.defaultFromStyle(typeface));

        setTitle(titleText);

        setTextMarquee(titleView);

        // 定义后退回调
        backView.setOnClickListener(new TitleBarBackListener(this, context));

        // 定义右操作区回调
        rightView.setOnClickListener(new TitleBarActionListener(this));

        // 记得回收
        typedArray.recycle();
    }

    /**
     * Hiding uses INVISIBLE, which keeps the area's space, and it also removes the click listener.
     */
    private void setBackShow(boolean show) {
        if (show) {
            backView.setVisibility(VISIBLE);
        }
        else {
            backView.setVisibility(INVISIBLE);
            backView.setOnClickListener(null);
        }
    }

    private void setRightShow(boolean show) {
        if (show) {
            rightView.setVisibility(VISIBLE);
        }
        else {
            rightView.setVisibility(INVISIBLE);
            rightView.setOnClickListener(null);
        }
    }

    /**
     * The method is static, so it works on any TextView, and a null TextView is ignored.
     */
    public static void setTextMarquee(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            // Setting the view as selected lets the marquee scroll without the view having focus.
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }

    public void setTitle(int titleResId) {
        // Ids of zero or below are ignored, leaving the current title in place.
        if (titleResId > 0) {
            String title = this.getResources().getString(titleResId);
            titleView.setText(title);
        }
    }

    public void setTitle(String title) {
        // A null title is ignored, so inflateContent keeps the layout's title when the attribute
        // is absent.
        if (title != null) {
            titleView.setText(title);
        }
    }

    public void setRightText(String rightText) {
        if (rightText != null) {
            rightTextView.setText(rightText);
        }
    }

    /**
     * These getters return the registered callback, or null when none has been set.
     */
    public static OnBackClickListener getBackClickListener(TitleBar bar) {
        return bar.backClickListener;
    }

    // 获取back回调
    public interface OnBackClickListener {
        void onBackClick();
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.backClickListener = listener;
    }

    public static OnRightClickListener getRightClickListener(TitleBar bar) {
        return bar.rightClickListener;
    }

    // 获取右侧回调
    public interface OnRightClickListener {
        void onRightClick();
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

}
