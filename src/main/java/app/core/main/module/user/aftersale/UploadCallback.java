/*
 * Adds an uploaded voucher picture to the form. The answer's JSON gives a display address, which
 * goes into the grid list just before the add button. It also gives a stored path, which goes into
 * the path list. At four paths the add button is removed and avatarImage is hidden, and every
 * outcome closes the loading dialog.
 */
package app.core.main.module.user.aftersale;

import android.util.Log;
import android.view.View;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/** 售后凭证图片上传之后的回调 */
public class UploadCallback implements HttpCallback {
    public final ApplyAfterSaleActivity activity;

    public UploadCallback(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        JSONObject imgData = null;
        try {
            // A malformed answer shows the parse error and adds nothing.
            imgData = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(e.getMessage(), 0);
            return;
        }
        String imgPath = imgData.optString("dir");
        String imgDirShow = imgData.optString("dir_show");
        Log.i("imgList", "-------" + imgDirShow);
        List imageItems = ApplyAfterSaleActivity.getImageItems(activity);
        // 图片排在添加按钮之前
        imageItems.add(imageItems.size() - 1, imgDirShow);
        ApplyAfterSaleActivity.getImagePaths(activity).add(imgPath);
        // 最多 4 张图片，达到后去掉添加按钮
        if (ApplyAfterSaleActivity.getImagePaths(activity).size() == 4) {
            imageItems.remove(imageItems.size() - 1);
            ApplyAfterSaleActivity.getBinding(activity).avatarImage.setVisibility(View.GONE);
        }
        ApplyAfterSaleActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
