/*
 * Click handler for the title bar's action button that forwards the click to the bar's right-click
 * listener, and does nothing when none is registered.
 */
package ui.listener.bar;

import android.view.View;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

/**
 * 标题栏触发按扭点击监听
 */
public class TitleBarActionListener implements View.OnClickListener {

    public final TitleBar titleBar;

    public TitleBarActionListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (TitleBar.getRightClickListener(titleBar) != null) {
            TitleBar.getRightClickListener(titleBar).onRightClick();
        }
    }

}
