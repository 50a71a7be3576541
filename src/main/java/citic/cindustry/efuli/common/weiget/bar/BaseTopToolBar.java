/*
 * An abstract top bar that wraps a vertical LinearLayout inside this FrameLayout. The constructor
 * builds that inner layout and pads its top by the status bar height if the subclass asks for it.
 * It then lets the subclass fill the layout through inflateContent and adds it as a child.
 * Background colour is applied to the inner layout instead of to the frame.
 */
package citic.cindustry.efuli.common.weiget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class BaseTopToolBar extends FrameLayout {

    public LinearLayout contentLayout;

    public BaseTopToolBar(Context context) {
        this(context, null);
    }

    public BaseTopToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTopToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.contentLayout = new LinearLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(layoutParams);

        // 设置状态栏间距
        final int statusBarHeight = getStatusBarHeight();
        // This is called from the base constructor, so a subclass answer must not depend on its
        // own fields.
        if (usesStatusBarPadding()) {
            contentLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // This runs inside super(), before the subclass's field initializers and constructor body.
        // Any subclass field assigned here must have no initializer, or it would be reset
        // afterwards.
        inflateContent(context, attrs, defStyle, contentLayout);

        this.addView(contentLayout);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // 获取系统状态栏高度
        final int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the id is 0, the result stays 0 and the bar gets no top padding.
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public abstract boolean usesStatusBarPadding();

    // 自定义子组件
    public abstract void inflateContent(Context context, AttributeSet attrs, int defStyle, ViewGroup parentLayout);

    @Override
    public void setBackgroundColor(int color) {
        // The colour is painted on contentLayout, so it also covers the status bar padding when
        // that padding is used.
        contentLayout.setBackgroundColor(color);
    }

}
