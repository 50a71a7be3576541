/*
 * Handles the reply to one image upload. The reply's JSON gives two paths: dir_show goes into the
 * activity's image path list and dir goes into the image URL list, so both lists grow together and
 * a removal by position keeps them matched. The counter and grid are then refreshed, and the add
 * entry is hidden once four images are held.
 */
package ui.feedback.add;

import android.util.Log;
import android.view.View;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackUploadCallback implements HttpCallback {
    public final AddFeedbackActivity activity;

    public FeedbackUploadCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        // The dialog is dismissed before parsing, so it closes even when the reply cannot be read.
        activity.dismissLoadingDialog();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(e.getMessage(), 0);
            // On malformed JSON nothing is added, so neither the lists nor the counter change.
            return;
        }
        String dir = jsonObject.optString("dir");
        String dir_show = jsonObject.optString("dir_show");
        Log.i("imgList", "-------" + dir_show);
        // Appending to both lists in the same step keeps index i of one matched to index i of the
        // other.
        AddFeedbackActivity.getImagePaths(activity).add(dir_show);
        AddFeedbackActivity.getImageUrls(activity).add(dir);
        //设置总共选择图片个数
        AddFeedbackActivity.getBinding(activity).tvFeedbackPicCount
                .setText(AddFeedbackActivity.getImagePaths(activity).size() + "/4");
        //通知适配器更新
        AddFeedbackActivity.getImageAdapter(activity).notifyDataSetChanged();
        //当选择的见证达到四个时候，隐藏选择图片的入口rv_feedback_pic_add_container
        if (AddFeedbackActivity.getImagePaths(activity).size() == 4) {
            // After the fourth upload the counter reads 4/4 and this hides the entry; the remove
            // listener shows it again.
            AddFeedbackActivity.getBinding(activity).rvFeedbackPicAddContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, 1);
    }
}
