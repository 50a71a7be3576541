/*
 * Shows a banner carousel of BannerBean.ListBean images with rounded corners. onCreateHolder sets
 * cornerRadius and builds a full-size ImageView that stretches its picture. onBindView then loads
 * the item's image URL through Glide with the application context, applying the rounding and no
 * fade. A holder is created before any page is bound, so the radius is set by the time it is read.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.BannerBean;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.AppUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RoundedBannerAdapter extends BannerAdapter {
    /**
     * Radius in pixels for RoundedCorners. It is 0 until the first holder is created, then 20 dp
     * in pixels, recomputed with the same value on each creation.
     */
    public int cornerRadius;
    public RoundedBannerAdapter(List datas) {
        super(datas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size){
        RoundedBannerHolder roundedBannerHolder = (RoundedBannerHolder) holder;
        BannerBean.ListBean listBean = (BannerBean.ListBean) data;
        // The rounded transform is applied to the bitmap before display. With the memory cache
        // kept on and no fade, a recycled page shows its picture at once.
        Glide.with(APP.appContext)
                .load(listBean.getImg_url())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .skipMemoryCache(false)
                .dontAnimate()
                .into(roundedBannerHolder.imageView);



    }

    @Override
    public Object onCreateHolder(ViewGroup viewGroup, int position) {
        cornerRadius = AppUtils.dipToPx(APP.appContext,20);
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RoundedBannerHolder roundedBannerHolder = new RoundedBannerHolder(imageView);

        return roundedBannerHolder;

    }


    public static class RoundedBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public RoundedBannerHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
