package app.ui.feedback;

import android.view.View;

import citic.cindustry.efuli.app.user.feedback.FeedbackActivity;

import f.c.a.a.a.d_2;

public class FeedbackItemClickListener implements d_2.b_2 {
	
	/**
	 * The activity is not kept, and clicks on any view do nothing.
	 */
	public FeedbackItemClickListener(FeedbackActivity feedbackActivity) {
	
	}
	
	@Override
	public void a(d_2 adapter, View view, int position) {
		switch (view.getId()) {
		
		}
	}
}
