/*
 * On tap, asks for write permission with share type 3, which SharePosterPermissionConsumer sends
 * to the timeline, and then closes the share dialog.
 */
package ui.invite;

import android.app.Dialog;
import android.view.View;

import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;

public class InviteWechatTimelineListener implements View.OnClickListener {
    public final InviteFriendActivity activity;
    public final Dialog dialog;

    public InviteWechatTimelineListener(InviteFriendActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //授权后分享到微信朋友圈
        InviteFriendActivity.requestWritePermissionOf(activity, 3);
        dialog.dismiss();
    }
}
