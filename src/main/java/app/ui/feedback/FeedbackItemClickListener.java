/*
 * Receives item clicks from a BaseQuickAdapter list for FeedbackActivity and branches on the id of
 * the clicked view.
 */
package app.ui.feedback;

import android.view.View;

import citic.cindustry.efuli.app.user.feedback.FeedbackActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FeedbackItemClickListener implements OnItemClickListener {
	
	public FeedbackItemClickListener(FeedbackActivity feedbackActivity) {
	
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
		
		}
	}
}
