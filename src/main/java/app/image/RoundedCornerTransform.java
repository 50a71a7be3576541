package app.image;

import android.content.Context;

import app.image.transform.RoundedCorners;

/**
 * Glide transformation that rounds the corners of a bitmap; the radius is given in dp.
 */
public class RoundedCornerTransform extends RoundedCorners {

    public RoundedCornerTransform(Context context, int radiusDp) {
        super((int) (context.getResources().getDisplayMetrics().density * radiusDp + 0.5f));
    }
}
