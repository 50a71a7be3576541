/*
 * Renders the list of feedback types. Each row shows the type's name and takes its selected look
 * from the bean's select flag, and the last row hides its bottom divider.
 */
package ui.feedback.add;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.app.user.bean.FeedbackTypeListBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter {

    public FeedbackTypeAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FeedbackTypeListBean feedbackTypeListBean = (FeedbackTypeListBean) item;
        helper.setText(R.id.tv_item_feedback_type, feedbackTypeListBean.getName());

        TextView tvItemFeedbackType = helper.getView(R.id.tv_item_feedback_type);
        View vBottomLine = helper.getView(R.id.v);
        // With three types, positions 0 and 1 keep the divider, and position 2, which equals size
        // - 1, hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vBottomLine.setVisibility(View.GONE);
        }
        // Selection is set on every bind so that a recycled row shows the current bean's state.
        tvItemFeedbackType.setSelected(feedbackTypeListBean.isSelect());
    }
}
