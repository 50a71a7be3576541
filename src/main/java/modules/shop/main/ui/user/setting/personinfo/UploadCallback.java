/*
 * Handles the avatar upload result. The response data is a JSON object: its dir value is stored on
 * the activity, and its dir_show value is loaded into iconImage.
 */
package modules.shop.main.ui.user.setting.personinfo;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头像上传完成：保存路径用于修改资料，并显示上传后的图片
 */
public class UploadCallback implements HttpCallback {
    public final PersonInfoActivity activity;

    public UploadCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        // The dialog is closed before parsing, so it also closes when the data is not valid JSON.
        activity.dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString gives "" for a missing key, so a response without dir stores an empty
            // path.
            PersonInfoActivity.setAvatarUrl(activity, jsonObject.optString("dir"));
            AppUtils.loadImage(jsonObject.optString("dir_show"), PersonInfoActivity.getBinding(activity).iconImage);
        } catch (JSONException e) {
            // Bad JSON is only logged; the shown avatar and the stored path stay as they were.
            Logger2.log(e.getMessage());
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
