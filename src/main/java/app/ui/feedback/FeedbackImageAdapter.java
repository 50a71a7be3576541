/*
 * Shows one feedback image URL per cell, loaded as a rounded image through
 * AppUtils.loadRoundedImage with a corner value of 10. The constructor marks the image view as a
 * child-click target, so taps on it reach any child-click listener the owner registers.
 */
package app.ui.feedback;

import android.content.Context;
import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter {
	public FeedbackImageAdapter(Context context, int layoutResId, List<String> data) {
		super(layoutResId, data);
		addChildClickViewIds(R.id.feedback_image);
	}
	
	@Override
	public void convert(BaseViewHolder helper, Object item) {
		AppUtils.loadRoundedImage((String)item, (ImageView) helper.getView(R.id.feedback_image), 10);
		// registers the image view for child clicks
	}
}
