package ui.feedback.add;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter {

    public FeedbackImageAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
        addChildClickViewIds(2131231438);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String itemPicAddress = (String) item;
        ImageView ivItemPic = helper.getView(2131231153);
        Glide.with(getContext()).load(itemPicAddress).into(ivItemPic);
    }
}
