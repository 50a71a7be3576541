package app.ui.feedback;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.FeedbackListBean;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class FeedbackAdapter extends d_2 {
	public Context context;
	
	public FeedbackAdapter(Context context, int layoutResId, List<FeedbackListBean> data) {
		super(layoutResId, data);
		this.context = context;
	}
	
	@Override
	public void a(f_2 helper, Object item) {
		FeedbackListBean bean = (FeedbackListBean) item;
		helper.a(R.id.tv_message_time, bean.getCreate_time());
		helper.a(R.id.tv_message_content, bean.getContent());
		RecyclerView listView = (RecyclerView) helper.a(R.id.fl_feed_image);
		// A new grid with four columns and a new adapter are built on every bind, so a recycled
		// row never keeps the previous item's images.
		listView.setLayoutManager(new GridLayoutManager(context, 4));
		
		List<String> images = bean.getImg_url();
		FeedbackImageAdapter adapter = new FeedbackImageAdapter(context, 2131427448, images);
		listView.setAdapter(adapter);
	}
}
