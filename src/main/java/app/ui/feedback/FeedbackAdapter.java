/*
 * Binds one feedback entry to each row, showing its time and text plus a nested four-column grid
 * of its images. Each bind creates a new layout manager and a new FeedbackImageAdapter over that
 * entry's image list. The inner grid therefore shows the current entry's images even when the row
 * view is reused.
 */
package app.ui.feedback;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.FeedbackListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter {
	public Context context;
	
	public FeedbackAdapter(Context context, int layoutResId, List<FeedbackListBean> data) {
		super(layoutResId, data);
		this.context = context;
	}
	
	@Override
	public void convert(BaseViewHolder helper, Object item) {
		FeedbackListBean bean = (FeedbackListBean) item;
		helper.setText(R.id.tv_message_time, bean.getCreate_time());
		helper.setText(R.id.tv_message_content, bean.getContent());
		RecyclerView listView = (RecyclerView) helper.getView(R.id.fl_feed_image);
		// With four columns, six images fill one full row and two cells of the next.
		listView.setLayoutManager(new GridLayoutManager(context, 4));
		
		List<String> images = bean.getImg_url();
		FeedbackImageAdapter adapter = new FeedbackImageAdapter(context, R.layout.item_feedback_image, images);
		listView.setAdapter(adapter);
	}
}
