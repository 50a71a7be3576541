/*
 * Shows a banner carousel of BannerBean.ListBean images without corner rounding. onCreateHolder
 * builds a full-size ImageView that stretches its image to fill (FIT_XY), and onBindView loads the
 * item's image URL into it through Glide with the application context.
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

public class BannerImageAdapter extends BannerAdapter {
    public BannerImageAdapter(List list) {
        super(list);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size){
        // Items must be of type BannerBean.ListBean and holders of type BannerImageHolder, or the
        // casts throw.
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        BannerBean.ListBean listBean = (BannerBean.ListBean) data;
        // skipMemoryCache(false) keeps Glide's memory cache in use, and dontAnimate turns off the
        // fade, so a recycled page switches to its new picture at once.
        Glide.with(APP.appContext)
                .load(listBean.getImg_url())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(bannerImageHolder.imageView);
    }


    @Override
    public Object onCreateHolder(ViewGroup viewGroup, int position) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BannerImageHolder roundedBannerHolder = new BannerImageHolder(imageView);

        return roundedBannerHolder;

    }


    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
