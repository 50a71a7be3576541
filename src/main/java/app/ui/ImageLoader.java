/*
 * Wraps Glide image loading for ImageViews behind the image picker library's ImageLoader type. It
 * holds two preset option sets, a center-cropped load with a placeholder and a load that bypasses
 * the memory cache, and offers a way to empty Glide's memory cache.
 */
package app.ui;

import citic.cindustry.efuli.R;
import android.content.Context;
import android.widget.ImageView;

import citic.cindustry.efuli.app.APP;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

public class ImageLoader implements com.lcw.library.imagepicker.utils.ImageLoader {


    public RequestOptions centerCropOptions;
    public RequestOptions noCacheOptions;

    /**
     * RGB_565 stores two bytes per pixel instead of four, at the cost of transparency.
     */
    public ImageLoader(final Context context) {
        // 占位图资源
        centerCropOptions = new RequestOptions()
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.image_placeholder);

        // Skips only the memory cache; disk caching stays at Glide's default.
        noCacheOptions = new RequestOptions()
                .skipMemoryCache(true);
    }


    /**居中裁剪显示图片*/
    public void load2(final ImageView imageView, String url){
        Glide.with(imageView.getContext()).load(url).apply(centerCropOptions).into(imageView);
    }

    /**显示不使用内存缓存的图*/
    public void loadNoCache(final ImageView imageView, String url){
        Glide.with(imageView.getContext()).load(url).apply(noCacheOptions).into(imageView);
    }

    /**清空Glide内存缓存*/
    public void clearMemory2(){
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(APP.appContext).clearMemory();
    }

}
