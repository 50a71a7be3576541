package ui.feedback.add;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.app.user.bean.FeedbackTypeListBean;

import cn.jpush.client.android.R;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class FeedbackTypeAdapter extends d_2 {

    public FeedbackTypeAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void a(f_2 helper, Object item) {
        FeedbackTypeListBean feedbackTypeListBean = (FeedbackTypeListBean) item;
        helper.a(R.id.tv_item_feedback_type, feedbackTypeListBean.getName());

        TextView tvItemFeedbackType = helper.a(R.id.tv_item_feedback_type);
        View vBottomLine = helper.a(R.id.v);
        if (helper.getAdapterPosition() == x.size() - 1) {
            vBottomLine.setVisibility(View.GONE);
        }
        tvItemFeedbackType.setSelected(feedbackTypeListBean.isSelect());
    }
}
