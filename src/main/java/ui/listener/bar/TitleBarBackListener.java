/*
 * Click handler for the title bar's back button: a back-click listener registered on the bar gets
 * the click, and with none registered the activity is closed instead.
 */
package ui.listener.bar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

/**
 * 标题栏返回按扭点击监听
 */
public class TitleBarBackListener implements View.OnClickListener {

    public final TitleBar titleBar;

    public final Context context;

    public TitleBarBackListener(TitleBar titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (TitleBar.getBackClickListener(titleBar) != null) {
            TitleBar.getBackClickListener(titleBar).onBackClick();
        } else {
            // The fallback only applies when the stored context is an AppCompatActivity; with any
            // other context the click does nothing.
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
            }
        }
    }

}
