package ui.feedback.add;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class FeedbackImageAdapter extends d_2 {

    public FeedbackImageAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void a(f_2 helper, Object item) {
        String itemPicAddress = (String) item;
        ImageView ivItemPic = helper.a(2131231153);
        helper.a(new int[]{2131231438});
        Glide.with(u).load(itemPicAddress).into(ivItemPic);
    }
}
