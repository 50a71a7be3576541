/*
 * Builds a dialog with no title bar whose only content is a ProgressBar. Touches outside it do not
 * dismiss it.
 */
package ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 网络请求时显示的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key can still cancel it, since setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        setContentView(new ProgressBar(context));
    }
}
