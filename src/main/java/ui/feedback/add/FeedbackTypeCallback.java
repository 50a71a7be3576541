/*
 * Loads the available feedback types. A successful reply is parsed into beans that replace the
 * contents of the activity's type list in place, and the type adapter is then told to redraw.
 * Errors and failures are ignored, so the list stays as it was.
 */
package ui.feedback.add;

import app.network.HttpCallback;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.FeedbackTypeListBean;
import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import java.util.List;

import okhttp3.Call;

public class FeedbackTypeCallback implements HttpCallback {
    public final AddFeedbackActivity activity;

    public FeedbackTypeCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        List<FeedbackTypeListBean> feedbackTypeListBeans = AppUtils.parseList(data,
                FeedbackTypeListBean.class);
        // Clearing first stops a repeated load from adding the types twice.
        AddFeedbackActivity.getTypeList(activity).clear();
        AddFeedbackActivity.getTypeList(activity).addAll(feedbackTypeListBeans);
        AddFeedbackActivity.getTypeAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String data, int code, String msg) {

    }

    @Override
    public void onFailure(Call call, Exception e) {

    }
}
