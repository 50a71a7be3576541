package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util.AppUtils;

import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of a goods picture banner: an ImageView showing the picture's URL.
 */
public class ImageHolder implements MZViewHolder<String> {

    public ImageView view;

    @Override
    public View createView(Context context) {
        view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        AppUtils.loadImage(url, view);
    }
}
