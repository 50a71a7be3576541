package ui.feedback.add;

import android.util.Log;

import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import image.compress.e_2;

import java.io.File;

public class FeedbackImageCompressCallback implements e_2 {

    public final AddFeedbackActivity activity;

    public FeedbackImageCompressCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void a(File file) {
        Log.i("fileSize", new StringBuilder()
                .append(file.getAbsolutePath())
                .toString());
        AddFeedbackActivity.uploadImageOf(activity, file.getAbsolutePath());
    }

    @Override
    public void a(Throwable e) {

    }
}
