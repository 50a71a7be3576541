/*
 * Click handler that dismisses the dialog and stores "1" under the key firstInstall; the activity
 * argument is not kept.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

import citic.cindustry.efuli.app.home.HomeActivity;

import app.util.AppUtils;

public class FirstInstallClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public FirstInstallClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        AppUtils.saveString("firstInstall", "1");
    }
}
