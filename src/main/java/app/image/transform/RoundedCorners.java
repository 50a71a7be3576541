/*
 * Rounds a bitmap's corners for Glide by a pixel radius. A radius of 0 or below returns the input
 * bitmap itself. equals, hashCode and updateDiskCacheKey all derive from ID plus the radius. As a
 * result, Glide treats two instances with the same radius as one transformation in its caches.
 */
package app.image.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a bitmap by a radius in pixels; 0 leaves the
 * bitmap as it is.
 */
public class RoundedCorners extends BitmapTransformation {

    public static final String ID = "app.image.transform.RoundedCorners";

    public final int radius;

    public RoundedCorners(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners && ((RoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed by the radius digits, e.g. radius 12 digests ID + "12".
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
