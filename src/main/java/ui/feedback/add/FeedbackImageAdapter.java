/*
 * Binds each image item, held as a string address, into its item view by loading it with Glide. It
 * also registers the delete icon for child clicks, so an item-child click listener learns which
 * position was tapped.
 */
package ui.feedback.add;

import citic.cindustry.efuli.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter {

    public FeedbackImageAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be strings, or this cast fails.
        String itemPicAddress = (String) item;
        ImageView ivItemPic = helper.getView(R.id.iv_pic);
        Glide.with(getContext()).load(itemPicAddress).into(ivItemPic);
    }
}
