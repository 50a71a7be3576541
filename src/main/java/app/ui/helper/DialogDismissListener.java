/*
 * Click listener that dismisses a dialog and then forwards the click as a confirmation to a
 * NotifySwitchListener.
 */
package app.ui.helper;

import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import app.home.ui.NotifySwitchListener;

public final class DialogDismissListener
        implements View.OnClickListener {
    public final ComponentActivity activity;
    public final Dialog dialog;
    @Nullable
    public final ConfirmCallback callback;

    public DialogDismissListener(ComponentActivity activity, Dialog dialog, @Nullable ConfirmCallback callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The dismiss is skipped while the activity is finishing, and the confirmation is still
        // delivered.
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }

        // Callers must pass an object that is also a NotifySwitchListener, because the callback is
        // cast to that type before onConfirm is called.
        if (this.callback != null) {
            ((NotifySwitchListener) this.callback).onConfirm();
        }
    }
}
