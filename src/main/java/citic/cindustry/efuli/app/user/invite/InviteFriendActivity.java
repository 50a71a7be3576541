/*
 * Shows an invite-friend page and lets the user share it. initView posts a request for the invite
 * image with platform_type "2", and InviteCallback receives the result. Tapping the button opens a
 * bottom share sheet with session, timeline and cancel actions. Each action's listener receives
 * both the activity and the dialog. requestWritePermission asks for external storage write access
 * and passes the chosen shareType to SharePosterPermissionConsumer along with each permission
 * result.
 */
package citic.cindustry.efuli.app.user.invite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.network.ApiClient;
import app.ui.binding.ButtonIconBinding;
import ui.invite.InviteCallback;
import ui.invite.InviteWechatSessionListener;
import ui.invite.InviteWechatTimelineListener;
import ui.invite.DialogDismissListener;
import ui.invite.SharePosterPermissionConsumer;

import java.util.HashMap;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {
    public ButtonIconBinding binding;

    public static ButtonIconBinding getBinding(InviteFriendActivity activity) {
        return activity.binding;
    }

    @Override
    public ViewDataBinding createBinding(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friend);
        return binding;
    }

    @Override
    public void initView() {
        // Only the main button is wired here. The share-sheet views get their listeners when the
        // sheet is built in onClick.
        binding.button.setOnClickListener(this);

        HashMap<String, String> inviteFriendMap = new HashMap<>();
        inviteFriendMap.put("platform_type", "2");
        ApiClient.getInstance().post2("https://api.portal.example/api/invite/getInviteImage", inviteFriendMap,
                new InviteCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                /** show share sheet */
                final Dialog inviteDialog = new Dialog(this);
                View shareSheet = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
                View withCurrentFriend = shareSheet.findViewById(R.id.with_wechat_session);
                View withAllFriend = shareSheet.findViewById(R.id.with_wechat_timeline);
                View cancelView = shareSheet.findViewById(R.id.cancel_view);

                withCurrentFriend.setOnClickListener(new InviteWechatSessionListener(this, inviteDialog));
                withAllFriend.setOnClickListener(new InviteWechatTimelineListener(this, inviteDialog));
                cancelView.setOnClickListener(new DialogDismissListener(this, inviteDialog));

                inviteDialog.setContentView(shareSheet);
                inviteDialog.setCancelable(true);
                Window window = inviteDialog.getWindow();
                // Window attributes are changed after the dialog is shown, inside the null check
                // on getWindow.
                AppUtils.showDialogSafely(inviteDialog);
                if (window != null) {
                    /** set animation and gravity */
                    window.setWindowAnimations(R.style.dialog_animation);
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    // The current height is saved and written back, so only the width, gravity and
                    // margin change. The sheet spans the full width and sits at the bottom.
                    int height = wlp.height;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.height = height;
                    wlp.horizontalMargin = 0f;
                    window.setAttributes(wlp);
                    // A transparent window background leaves only the sheet's own layout visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setContentView(shareSheet);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Static entry point that lets listener classes request the permission for a given activity
     * instance.
     */
    public static void requestWritePermissionOf(InviteFriendActivity activity, int shareType) {
        activity.requestWritePermission(shareType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * requestEach emits one result per permission. The consumer receives each result together with
     * shareType, so it knows which share target triggered the request.
     */
    public final void requestWritePermission(int shareType) {
        new RxPermissions(this)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new SharePosterPermissionConsumer(this, shareType));
    }

}
