/*
 * Reacts to the result of compressing a chosen feedback image. A compressed file is passed on for
 * upload. A failure closes the loading dialog and asks the user to choose the image again.
 */
package ui.feedback.add;

import android.util.Log;
import android.widget.Toast;

import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

public class FeedbackImageCompressCallback implements OnCompressListener {

    public final AddFeedbackActivity activity;

    public FeedbackImageCompressCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        Log.i("fileSize", new StringBuilder()
                .append(file.getAbsolutePath())
                .toString());
        // The loading dialog is not dismissed here, so it stays up while the compressed file is
        // uploaded.
        AddFeedbackActivity.uploadImageOf(activity, file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
        Log.e("compress", "image compress failed", e);
        ToastUtil.show("图片压缩失败，请重新选择", Toast.LENGTH_SHORT);
    }
}
