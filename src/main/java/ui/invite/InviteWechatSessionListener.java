/*
 * On tap, asks for write permission with share type 2, which SharePosterPermissionConsumer sends
 * to a chat session, and then closes the share dialog.
 */
package ui.invite;

import android.app.Dialog;
import android.view.View;

import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;

public class InviteWechatSessionListener implements View.OnClickListener {
    public final InviteFriendActivity activity;
    public final Dialog dialog;

    public InviteWechatSessionListener(InviteFriendActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //授权后分享给微信好友
        InviteFriendActivity.requestWritePermissionOf(activity, 2);
        dialog.dismiss();
    }
}
