/*
 * Handles the feedback list response for FeedbackActivity. Every outcome first ends the refresh
 * animation. Failures and errors show their message as a toast. On success the body is parsed as a
 * JSON array, and the result replaces the activity's feedbackList in full instead of being
 * appended to it.
 */
package app.ui.feedback;

import android.view.View;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.bean.FeedbackListBean;
import citic.cindustry.efuli.app.user.feedback.FeedbackActivity;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackCallback implements HttpCallback {
	public final FeedbackActivity activity;
	
	public FeedbackCallback(FeedbackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Call call, Exception e) {
		FeedbackActivity.getBinding(activity).stateLayout.finishRefresh();
		ToastUtil.show(e.getMessage(), 0);
	}
	
	@Override
	public void onSuccess(String response, String toast) {
		FeedbackActivity.getBinding(activity).stateLayout.finishRefresh();
		List<FeedbackListBean> feedbackTempList = null;
		try {
			// A body that fails to parse has its stack trace printed and is then handled like an
			// empty array, as is a null result from parseArray.
			feedbackTempList = JSON.parseArray(response, FeedbackListBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (feedbackTempList == null) {
			feedbackTempList = new ArrayList<>();
		}
		// An empty result shows the empty view and clears feedbackList and the adapter.
		if (feedbackTempList.size() == 0) {
			FeedbackActivity.getBinding(activity).contentLayout.setVisibility(View.VISIBLE);
			this.activity.feedbackList.clear();
			FeedbackActivity.getAdapter(activity).notifyDataSetChanged();
		} else {
			// contentLayout is made visible only for an empty result, so it acts as the list's
			// empty view.
			FeedbackActivity.getBinding(activity).contentLayout.setVisibility(View.GONE);
			// Clearing before addAll makes each response a full replacement, so repeated refreshes
			// never duplicate entries.
			this.activity.feedbackList.clear();
			this.activity.feedbackList.addAll(feedbackTempList);
			FeedbackActivity.getAdapter(activity).notifyDataSetChanged();
		}
	}
	
	@Override
	public void onError(String url, int statusCode, String toast) {
		FeedbackActivity.getBinding(activity).stateLayout.finishRefresh();
		ToastUtil.show(toast, 0);
	}
}
