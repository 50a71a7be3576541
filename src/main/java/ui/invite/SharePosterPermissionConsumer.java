/*
 * Runs when a permission request returns. If permission is granted, it captures the invite poster
 * view as a bitmap and saves it both to a file and to the gallery. Share type 1 stops there with a
 * toast. Any other type sends the bitmap to WeChat as an image message with a small thumbnail.
 */
package ui.invite;

import android.graphics.Bitmap;

import app.ui.helper.ShareUtils;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class SharePosterPermissionConsumer implements Consumer {
    public final InviteFriendActivity activity;
    public final int shareType;

    public SharePosterPermissionConsumer(InviteFriendActivity activity, int shareType) {
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public void accept(Object o) {
        // Only the granted flag is read, so a denied result skips everything without a message.
        if (((Permission) o).granted) {
            //用户已经同意该权限
            try {
                Bitmap screenshot = ShareUtils.captureView(InviteFriendActivity.getBinding(activity).ivInviteFriend);
                //保存海报图片
                File bitmapFile = ShareUtils.saveBitmap(screenshot);
                boolean isSave = ShareUtils.saveImageAndScan(activity, screenshot, bitmapFile.getName());
                //仅保存海报
                if (shareType == 1) {
                    if (isSave) {
                        ToastUtil.show("", 0);
                    } else {
                        ToastUtil.show("", 0);
                    }
                } else {
                    // The app id is registered again on every share, before the request is built
                    // and sent.
                    APP.wxApi.registerApp(APP.wxAppId);
                    WXImageObject imageObject = new WXImageObject(screenshot);
                    WXMediaMessage mediaMessage = new WXMediaMessage();
                    mediaMessage.mediaObject = imageObject;
                    // The thumbnail is a 100 by 100 copy of the poster, encoded as JPEG at quality
                    // 100 and passed as thumbData.
                    Bitmap thumb = Bitmap.createScaledBitmap(screenshot, 100,
                            100, true);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] thumbData = baos.toByteArray();
                    // The poster bitmap is recycled only after both the image object and the
                    // thumbnail have been built from it.
                    screenshot.recycle();
                    mediaMessage.thumbData = thumbData;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as this request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = mediaMessage;
                    // Type 2 selects the chat session scene; any other value reaching here, such
                    // as 3, selects the timeline.
                    req.scene = shareType != 2 ?
                            SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    APP.wxApi.sendReq(req);
                }
            } catch (Throwable e) {
                // Any error during capture, saving or sending is printed and swallowed, so the
                // user sees no message.
                e.printStackTrace();
            }
        }
    }
}
