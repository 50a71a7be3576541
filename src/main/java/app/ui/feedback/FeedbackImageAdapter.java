package app.ui.feedback;

import android.content.Context;
import android.widget.ImageView;

import app.util.N;

import citic.cindustry.efuli.R;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class FeedbackImageAdapter extends d_2 {
	public FeedbackImageAdapter(Context context, int layoutResId, List<String> data) {
		super(layoutResId, data);
	}
	
	@Override
	public void a(f_2 helper, Object item) {
		// Items must be Strings, as supplied from getImg_url; any other element type makes this
		// cast throw.
		N.a((String)item, (ImageView) helper.a(R.id.feedback_image), 10);
		// registers the image view for child clicks
		helper.a(new int[]{R.id.feedback_image});
	}
}
