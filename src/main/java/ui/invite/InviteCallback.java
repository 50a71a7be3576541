/*
 * Loads the invite poster. The reply's image_url is read, and any backslashes in it are turned
 * into forward slashes. Glide then draws the image into the activity's invite view with rounded
 * corners. Failures are only logged, while server errors are logged and shown in a toast.
 */
package ui.invite;

import android.widget.ImageView;

import app.image.RoundedCornerTransform;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.Call;

public class InviteCallback implements HttpCallback {
    public final InviteFriendActivity activity;

    public InviteCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        Logger2.log(data);
        String url = (String) AppUtils.parseFastJsonObject(data, JSONObject.class).get("image_url");
        ImageView ivInviteFriend = InviteFriendActivity.getBinding(activity).ivInviteFriend;
        // For example, "img\poster.png" becomes "img/poster.png", and a URL without a backslash
        // passes through unchanged.
        if (url.contains("\\")) {
            url = url.replace("\\", "/");
        }
        // The corner radius passed to the transform is 10.
        RequestOptions mRoundOptions = new RequestOptions().transform(
                new RoundedCornerTransform(APP.appContext, 10));
        // Loading through the application context ties the request to the application rather than
        // this activity, and DiskCacheStrategy.ALL caches both the source and the transformed
        // image.
        Glide.with(APP.appContext)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(mRoundOptions)
                .into(ivInviteFriend);
    }

    @Override
    public void onError(String data, int code, String msg) {
        Logger2.log(msg);
        ToastUtil.show(msg, 0);
    }
}
