/*
 * Downloads an image over HTTP on a background task, optionally scales it to 400 by 400 pixels,
 * rounds its corners and hands the result to an ImageLoadCallback. A Builder collects the context,
 * target, callback, URL, radius and scale flag, build creates the loader, and load submits a
 * DownloadTask that reads the whole response into memory before decoding. roundBitmap and
 * resizeBitmap return a new bitmap and recycle their input when they succeed, so callers must use
 * only the returned value. Download, decode and scaling failures reach onFailed when a callback is
 * set, while a rounding failure still yields the unrounded bitmap.
 */
package cn.jpush.android.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.util.DisplayUtil;
import cn.jpush.android.util.NamedRunnable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JImageLoader {
    public final ImageLoadCallback callback;

    public final String url;

    public Context context;

    /**
     * Corner radius in dp; the download task converts it to pixels with DisplayUtil.dpToPx before
     * rounding.
     */
    public int radius;

    /**
     * When true the decoded image is stretched to exactly 400 by 400 pixels, without keeping its
     * aspect ratio.
     */
    public final boolean shouldScale;

    public final ImageView imageView;

    public JImageLoader(Context context, boolean shouldScale, String url, ImageView imageView, int radius, ImageLoadCallback callback) {
        this.imageView = imageView;
        this.url = url;
        this.callback = callback;
        this.shouldScale = shouldScale;
        this.context = context;
        this.radius = radius;
    }

    /**
     * setTarget and setOptions may be chained in any order before build; fields that are never set
     * keep their defaults of null, 0 or false.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public String url;
        public Context context;
        public ImageView imageView;
        public boolean shouldScale;
        public int radius;
        public ImageLoadCallback callback;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setTarget(ImageView imageView, ImageLoadCallback callback) {
            this.imageView = imageView;
            this.callback = callback;
            return this;
        }

        public Builder setOptions(String url, int radius, boolean shouldScale) {
            this.url = url;
            this.shouldScale = shouldScale;
            this.radius = radius;
            return this;
        }

        public JImageLoader build() {
            return new JImageLoader(context, shouldScale, url, imageView, radius, callback);
        }
    }

    /**
     * Returns at once; download, decode and callback all happen later inside DownloadTask.execute
     * on the thread that runs the task, so callbacks must not assume the main thread.
     */
    public void load() {
      JCoreHelper.futureExecutor(context, new DownloadTask(context,url,shouldScale));
    }

    /**
     * Holds its own copies of context, URL and scale flag taken at load time, but reads callback
     * and radius from the enclosing loader.
     */
    private  final class DownloadTask extends NamedRunnable {

        public Context context;

        public String url;

        public boolean shouldScale;

        public DownloadTask(Context ctx, String url, boolean scale) {
          this.context = ctx;
            this.url = url;
            this.shouldScale = scale;
            this.name = "JImageLoader#ImageDownloaderRunnable";
        }

        @Override
        public void execute() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                long startTime = System.currentTimeMillis();
                URL imageUrl = new URL(url);
                Logger.i("JImageLoader", "start download image, url: " + imageUrl.toString());
                conn = (HttpURLConnection) (imageUrl.openConnection());
                // Only the connect phase has a 3000 ms limit; no read timeout is set here.
                conn.setConnectTimeout(3000);
                is = conn.getInputStream();
                    conn.getContentLength();

                // The whole body is buffered 1024 bytes at a time so the decoder gets one complete
                // array; running out of memory in this loop is caught by the outer catch.
                ByteArrayOutputStream            outStream = new ByteArrayOutputStream();
                byte[]                           buffer    = new byte[1024];
                int                              len;
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] imageBytes = outStream.toByteArray();
                Logger.i("JImageLoader", "download image completed, total cost time: " + (System.currentTimeMillis() - startTime));
                // An OutOfMemoryError here is reported through onFailed. Other throwables reach
                // the outer catch and onFailed.
                try {
                    // decodeByteArray returns null for data it cannot decode, which skips scaling
                    // and rounding and ends in onFailed.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    if (bitmap != null) {
                        if (shouldScale) {
                            int imageWidth = 400;
                            int imageHeight = 400;
                            // Example: an 800 by 200 image gets scale factors 0.5 and 2.0 and
                            // becomes 400 by 400. If scaling throws, resizeBitmap returns null and
                            // the check below leads to onFailed.
                            bitmap = resizeBitmap(bitmap, imageWidth, imageHeight);
                        }
                        if (bitmap != null) {
                            // Mask 15 sets all four corner bits, so every corner is rounded.
                            bitmap = roundBitmap(bitmap, DisplayUtil.dpToPx(context,radius), 15);
                        }
                    }

                    if (callback != null) {
                        if (bitmap != null) {
                            callback.onSuccess(bitmap);
                        } else {
                            callback.onFailed(new Throwable("download image failed"));
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // running out of memory while decoding is reported as a failure
                    Logger.w("JImageLoader", "decode image out of memory: " + e);
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }

            } catch (Throwable cause) {
                Logger.w("JImageLoader", "download image error: " + cause);
                if (callback != null) {
                    callback.onFailed(cause);
                }
            } finally {
                // Stream and connection are released on success and failure alike; a close error
                // is ignored so disconnect still runs.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    public static int getRadius(JImageLoader loader) {
        return loader.radius;
    }

    public static ImageLoadCallback getCallback(JImageLoader loader) {
        return loader.callback;
    }


    public static Bitmap scaleBitmap(Bitmap bitmap, int outWidth, int outHeight) {
        return resizeBitmap(bitmap, outWidth, outHeight);
    }

    /**
     * Draws an opaque rounded rectangle as a mask and fills in square the corners whose bit in
     * cornerMask is clear (1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right). It then draws
     * the source with SRC_IN so the source shows only where the mask is opaque. On success the
     * input is recycled; on any throwable the new bitmap is recycled and the input is returned
     * unchanged.
     */
    public static Bitmap roundBitmap(Bitmap cropBitmap, int pixels, int cornerMask) {
        if (cropBitmap == null) {
            return null;
        }
        Bitmap roundBitmap = null;
        try {
            //step 1: create a target bitmap
            int width = cropBitmap.getWidth();
            int height = cropBitmap.getHeight();
            roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (roundBitmap == null) {
                return cropBitmap;
            }
            Canvas canvas = new Canvas(roundBitmap);
            // Starts fully transparent so pixels outside the mask stay transparent after SRC_IN.
            canvas.drawARGB(0, 0, 0, 0);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            RectF rectF = new RectF(0f, 0f, width, height);
            float roundPx = pixels;// corner radius (pixel)
            //step 2: draw round rect
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            //step 3: fill in square the corners whose bit is not set in cornerMask
            int topLeftCornerMask = (cornerMask ^ 0x0000000f);
            int canvasTopWidth = width;
            int canvasTopHeight = height;
            if ((topLeftCornerMask & 0x00000001) != 0) {
                drawTopLeftCorner(canvas, paint, pixels, canvasTopWidth, canvasTopHeight);
            }
            if ((topLeftCornerMask & 0x00000002) != 0) {
                drawTopRightCorner(canvas, paint, pixels, canvasTopWidth, canvasTopHeight);
            }
            if ((topLeftCornerMask & 0x00000004) != 0) {
                drawBottomLeftCorner(canvas, paint, pixels, canvasTopWidth, canvasTopHeight);
            }
            if ((topLeftCornerMask & 0x00000008) != 0) {
                drawBottomRightCorner(canvas, paint, pixels, canvasTopWidth, canvasTopHeight);
            }
            //step 4: draw cropBitmap
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect srcRect = new Rect(0, 0, width, height);
            canvas.drawBitmap(cropBitmap, srcRect, srcRect, paint);
            // The source has been copied into roundBitmap and is no longer needed; callers must
            // keep only the returned bitmap.
            if (!cropBitmap.isRecycled()) {
                Logger.d("JImageLoader", "origin bitmap recycle.");
                cropBitmap.recycle();
            }
            return roundBitmap;
        } catch (Throwable e) {
            String roundFailedLog = "";
            if (roundBitmap != null && !roundBitmap.isRecycled()) {
                roundBitmap.recycle();
                roundFailedLog = "new bitmap recycle.";
            }
            Logger.w("JImageLoader", "bitmap round error, " + roundFailedLog + e);
            return cropBitmap;
        }
    }

    /**
     * Scales each axis on its own so the result is exactly outWidth by outHeight. Returns null if
     * scaling throws, and the input is recycled only after a successful copy.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resizedBitmap = null;
        try {
            int bmpHeight = bitmap.getHeight();
            int bmpWidth = bitmap.getWidth();
            Matrix matrix = new Matrix();
            float scaleWidth = ((float)outWidth)/bmpWidth;
            float scaleHeight = ((float)outHeight)/bmpHeight;
            matrix.postScale(scaleWidth, scaleHeight);
            resizedBitmap = Bitmap.createBitmap(bitmap,0, 0, bmpWidth, bmpHeight, matrix, false);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable e) {
            Logger.w("JImageLoader", "scale bitmap failed, outWidth: " + outWidth + ", outHeight: " + outHeight);
        }
        return resizedBitmap;
    }

    /**
     * Fills a roundPixels-sized square at the top-left, covering the arc drawn there; width and
     * height are not used for this corner.
     */
    public static void drawTopLeftCorner(Canvas canvas, Paint paint, int roundPixels, int width, int height) {
        if (canvas == null) {
            return;
        }
        Rect srcRect = new Rect(0,0, roundPixels, roundPixels);
        canvas.drawRect(srcRect,paint);
    }

    public static void drawTopRightCorner(Canvas canvas, Paint paint, int roundPixels, int width, int height) {
        if (canvas == null) {
            return;
        }
        // Starts at width minus roundPixels so the square ends at the right edge.
        Rect srcRect = new Rect(width - roundPixels,0, width, roundPixels);
        canvas.drawRect(srcRect,paint);
    }


    public static void drawBottomLeftCorner(Canvas canvas, Paint paint, int roundPixels, int width, int height) {
        if (canvas == null) {
            return;
        }
        Rect srcRect = new Rect(0,height - roundPixels, roundPixels, height);
        canvas.drawRect(srcRect,paint);
    }

    public static void drawBottomRightCorner(Canvas canvas, Paint paint, int roundPixels, int width, int height) {
        if (canvas == null) {
            return;
        }
        // Offsets both axes by roundPixels so the square sits flush with the bottom-right edges.
        Rect srcRect = new Rect(width - roundPixels, height - roundPixels, width, height);
        canvas.drawRect(srcRect,paint);
    }
}
