/*
 * Handles the server reply to an after-sale image upload, and every outcome first closes the
 * loading dialog. On success the reply JSON gives two strings: "dir_show" is appended to the
 * activity's image list that the adapter shows, and "dir" is appended to a parallel path list.
 * Both lists therefore grow by one per upload.
 */
package app.aftersale.callback;

import android.util.Log;
import android.view.View;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 申请售后图片上传之后的回调 */
public class JDApplyAfterSaleImageUploadCallback implements HttpCallback {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleImageUploadCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        JSONObject imgData = null;
        try {
            // Unparseable data shows the parser message and returns before either list changes, so
            // the two lists stay the same length.
            imgData = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(e.getMessage(), 0);
            return;
        }

        // optString returns an empty string instead of throwing when a key is absent, so an entry
        // is still added in that case.
        String imgPath = imgData.optString("dir");
        String imgDirShow = imgData.optString("dir_show");

        Log.i("imgList", "-------" + imgDirShow);

        JDApplyAfterSaleActivity.getImageItems(this.activity).add(imgDirShow);
        JDApplyAfterSaleActivity.getImagePaths(this.activity).add(imgPath);
        JDApplyAfterSaleActivity.getAdapter(this.activity).notifyDataSetChanged();

        // 最多 4 张图片，达到后隐藏添加按钮
        if (JDApplyAfterSaleActivity.getImageItems(this.activity).size() == 4) {
            // The check is for exactly four, so the fourth successful upload, taking the count
            // from 3 to 4, hides the add button.
            JDApplyAfterSaleActivity.getBinding(this.activity).addImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String data, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, 1);
    }
}
