/*
 * Click handler for the exit dialog: it dismisses the dialog, then finishes the home activity.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

import citic.cindustry.efuli.app.home.HomeActivity;

public class ExitDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the dialog window from outliving the finished activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
