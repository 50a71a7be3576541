/*
 * Closes the dialog it was built with when the clicked view is tapped.
 */
package ui.invite;

import android.app.Dialog;
import android.view.View;

import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(InviteFriendActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
