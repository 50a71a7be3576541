/*
 * View click listener that closes the given dialog when its activity is still alive and then
 * executes the optional ActionCallback. It is identical in behaviour to DialogActionListener.
 */
package app.ui.helper;

import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

/**
 * 关闭Dialog并执行回调
 * Dialog的点击事件工具类
 */
public final class DialogConfirmListener
        implements View.OnClickListener {
    public final ComponentActivity activity;
    public final Dialog dialog;
    @Nullable
    public final ActionCallback callback;

    public DialogConfirmListener(ComponentActivity activity, Dialog dialog, @Nullable ActionCallback runnable) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = runnable;
    }

    @Override
    public void onClick(View view) {
        // The finishing check avoids dismissing a dialog whose window is being torn down, and the
        // callback still fires afterwards.
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }

        if (this.callback != null) {
            this.callback.execute();
        }
    }
}
