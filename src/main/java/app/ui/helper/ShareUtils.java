/*
 * Static helpers for sharing images. captureView renders a laid-out view into an RGB_565 bitmap.
 * saveBitmap writes a bitmap as a quality-100 JPEG with a timestamped name under a share folder on
 * external storage. saveImageAndScan writes a quality-80 JPEG into a separate folder and
 * broadcasts a media scan request so that gallery apps can list it.
 */
package app.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {

    /**
     * Built once, at class load, from the external storage root.
     */
    public final static String SHARE_DIR = Environment.getExternalStorageDirectory() + "/efuli_pension/share/";

    public static File saveBitmap(Bitmap bitmap) throws IOException {
        File fileDir = new File(SHARE_DIR);
        if (!fileDir.exists()) {
            // If directory creation fails, the error surfaces later as an IOException when the
            // file is created or the stream is opened.
            fileDir.mkdirs();
        }
        // The millisecond timestamp prefix gives each save its own file name.
        File file = new File(SHARE_DIR, System.currentTimeMillis() + "_share_img.jpg");
        file.getPath();
        if (!file.exists()) {
            file.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return file;
    }

    /**
     * 截取View的画面
     **/
    public static Bitmap captureView(View v) {
        // Width and height must be nonzero, so the view must already be laid out. RGB_565 has no
        // alpha channel, so transparent areas come out black.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存bitmap到图库并进行广播
     */
    public static boolean saveImageAndScan(Context context, Bitmap bmp, String fileName) {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EFuliShare";
        File folder = new File(path);

        if (!folder.exists()) {
            // mkdir creates only this last folder level, not any missing parents.
            folder.mkdir();
        }

        File appDir = new File(folder, fileName);
        boolean isSuccusse = false;
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            try {
                // The value returned by compress decides the method's result. An IOException while
                // writing returns false instead.
                isSuccusse = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);

                fos.flush();
            } finally {
                fos.close();
            }

            Uri uri = Uri.fromFile(appDir);
            // The scan broadcast asks the media scanner to index the new file. It is sent even
            // when compress returned false.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (isSuccusse) {
            return true;
        } else {
            return false;
        }
    }
}
