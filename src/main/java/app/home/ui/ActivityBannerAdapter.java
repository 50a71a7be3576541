/*
 * Shows a banner carousel of ActivityBannerBean images with rounded corners. The banner library
 * calls onCreateHolder to build a full-size ImageView for each page, stretched to fill (FIT_XY),
 * and onBindView then loads the bean's image URL into it through Glide with the application
 * context. onCreateHolder also sets cornerRadius, which onBindView reads; a holder is always
 * created before a page is bound, so the radius is in place by then.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.ActivityBannerBean;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.AppUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ActivityBannerAdapter extends BannerAdapter {
    /**
     * Corner radius in pixels for the rounded-corner transform. It is 0 until the first holder is
     * created, then 20 dp converted to pixels.
     */
    public int cornerRadius;
    public ActivityBannerAdapter(List datas) {
        super(datas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size){
        // The casts require holders from onCreateHolder and items of type ActivityBannerBean;
        // anything else throws ClassCastException.
        ActivityBannerHolder roundedBannerHolder = (ActivityBannerHolder) holder;
        ActivityBannerBean listBean = (ActivityBannerBean) data;
        Glide.with(APP.appContext)
                .load(listBean.getImg_url())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .into(roundedBannerHolder.imageView);



    }

    @Override
    public Object onCreateHolder(ViewGroup viewGroup, int position) {
        cornerRadius = AppUtils.dipToPx(APP.appContext,20);
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ActivityBannerHolder roundedBannerHolder = new ActivityBannerHolder(imageView);

        return roundedBannerHolder;

    }


    public static class ActivityBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ActivityBannerHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
