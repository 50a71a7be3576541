/*
 * Dialog action that does nothing, passed by UserVerifyCallback when it shows its dialog.
 */
package app.user.mine;

import app.ui.helper.ActionCallback;

public class EmptyDialogCallback implements ActionCallback {

    public EmptyDialogCallback(UserVerifyCallback userVerifyCallback) {

    }

    @Override
    public void execute() {
        // nothing to do
    }
}
