/*
 * Shows a grid of pictures whose items may be anything Glide can load, and the last item may be a
 * Drawable. The delete icon is hidden only when the last item is a Drawable; every other row shows
 * it. Taps on the delete icon and on the picture go to the child-click listener.
 */
package app.aftersale.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import citic.cindustry.efuli.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PicturesAdapter extends BaseQuickAdapter< Object, BaseViewHolder> {
    public PicturesAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_delete, R.id.iv_pic);
    }
    @Override
    public void convert(BaseViewHolder viewFinder, Object o) {
        ImageView imageView = viewFinder.getView(R.id.iv_pic);
        Glide.with(getContext())
                .load(o)
                .into(imageView);

        // With three items, position 2 is the last, so it loses its delete icon only when it is a
        // Drawable, while positions 0 and 1 keep theirs.
        if(viewFinder.getAdapterPosition()==getData().size()-1){
            if(o instanceof Drawable){
                viewFinder.setGone(R.id.iv_delete, true);
            }else{
                viewFinder.setGone(R.id.iv_delete, false);
            }
        }else{
            viewFinder.setGone(R.id.iv_delete, false);
        }
    }

}
