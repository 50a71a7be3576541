/*
 * Fills the profile page from the user info request. The data is parsed into a UserBean, and its
 * nickname goes into searchInput. Its avatar goes to setAvatarUrl, and that method's return value
 * is the image loaded into iconImage. Unlike the update callbacks, none of these branches touches
 * the loading dialog.
 */
package modules.shop.main.ui.user.setting.personinfo;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

/**
 * 个人资料：显示头像和昵称
 */
public class UserInfoCallback implements HttpCallback {
    public final PersonInfoActivity activity;

    public UserInfoCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        UserBean userBean = AppUtils.parseGsonObject(data, UserBean.class);
        // Data that parses to null leaves the page unchanged and shows no message.
        if (userBean == null) {
            return;
        }
        PersonInfoActivity.getBinding(activity).searchInput.setText(userBean.getNickname());
        AppUtils.loadImage(PersonInfoActivity.setAvatarUrl(activity, userBean.getAvatar()), PersonInfoActivity.getBinding(activity).iconImage);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }
}
