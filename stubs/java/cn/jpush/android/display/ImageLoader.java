// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: loads the image of an in-app message; hands the download on to the tree's JImageLoader (off the main thread) and its result to the ImageCallback.
package cn.jpush.android.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoader {

    private final JImageLoader loader;

    ImageLoader(JImageLoader loader) {
        this.loader = loader;
    }

    public void start() {
        loader.load();
    }

    public static class Builder {
        private final Context context;
        private String url;
        private ImageView imageView;
        private ImageCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** The banner's ImageView scales the bitmap to its own size, so width ratio and height only travel along. */
        public Builder url(String url, int widthRatio, int height) {
            this.url = url;
            return this;
        }

        public Builder into(ImageView imageView, ImageCallback callback) {
            this.imageView = imageView;
            this.callback = callback;
            return this;
        }

        public ImageLoader build() {
            final ImageCallback target = callback;
            return new ImageLoader(JImageLoader.builder(context)
                    .setOptions(url, 0, false)
                    .setTarget(imageView, new ImageLoadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (target != null) target.onSuccess(bitmap);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (target != null) target.onFailure(throwable);
                        }
                    })
                    .build());
        }
    }
}
