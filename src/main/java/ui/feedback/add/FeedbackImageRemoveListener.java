/*
 * Removes an uploaded image when its delete icon is tapped. The same position is dropped from both
 * the display path list and the upload path list, so the two stay aligned by index. The grid is
 * then refreshed and the add entry is shown again.
 */
package ui.feedback.add;

import android.view.View;

import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class FeedbackImageRemoveListener implements OnItemChildClickListener {
    public final AddFeedbackActivity activity;

    public FeedbackImageRemoveListener(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddFeedbackActivity.getImagePaths(activity).remove(position);
        //上传接口返回的上传路径
        AddFeedbackActivity.getImageUrls(activity).remove(position);
        //通知适配器更新
        AddFeedbackActivity.getImageAdapter(activity).notifyDataSetChanged();
        // A slot has just been freed, so the add entry, which is hidden once four images are held,
        // is made visible again.
        AddFeedbackActivity.getBinding(activity).rvFeedbackPicAddContainer.setVisibility(View.VISIBLE);
    }
}
