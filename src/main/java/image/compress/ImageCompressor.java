/*
 * Downsamples one image file and re-encodes it as JPEG. The constructor reads only the pixel
 * bounds, plus EXIF data for .jpg/.jpeg paths. compress then picks a sample factor from the longer
 * and shorter edges, decodes at that factor and applies the EXIF rotation. Finally it writes
 * quality-60 JPEG bytes to outputFile and returns that file. compress rounds width and height to
 * even values in place, so the fields change after the call.
 */
package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    public File outputFile;
    public String sourcePath;
    public ExifInterface exif;
    public int width, height;

    public ImageCompressor(String sourcePath, File outputFile) throws IOException {
        if (ImageUtils.isJpeg(sourcePath)) {
            exif = new ExifInterface(sourcePath);
        }
        this.outputFile = outputFile;
        this.sourcePath = sourcePath;
        // 只读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so even a
        // very large image costs little to measure here.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(sourcePath, options);
        this.width = options.outWidth;
        this.height = options.outHeight;

    }

    /**
     *  执行压缩
     * @return 压缩后的文件
     * @throws IOException  写入文件失败时
     */
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 宽高为奇数时加 1
        if (this.width % 2 == 1) {
            this.width += 1;
        }
        if (this.height % 2 == 1) {
            this.height += 1;
        }

        // 最大边
        int layoutWidth = Math.max(this.width, this.height);
        // 最小边
        int layoutHeight = Math.min(this.width, this.height);

        // 短边与长边之比
        float scale = ((float) layoutHeight / layoutWidth);

        // Worked cases, as long edge × short edge: 4000×3000 has scale 0.75 and gives 2. 2100×1200
        // has scale ≈0.571, still the first branch, and gives 2. 2000×1100 has scale 0.55 and
        // gives 2000/1280 = 1. 3000×1000 has scale ≈0.333 and gives ceil(3000/3840) = 1.
        // 12000×12000 gives 12000/1280 = 9.
        int inSampleSize;


        if (scale <= 1 && scale > 0.5625) {

            if (layoutWidth < 1664) {
                inSampleSize = 1;

            } else if (layoutWidth >= 1664 && layoutWidth < 4990) {
                inSampleSize = 2;

            } else if (layoutWidth > 4990 && layoutWidth < 10240) {
                inSampleSize = 4;

            } else {
                inSampleSize = layoutWidth / 1280 == 0 ? 1 : layoutWidth / 1280;

            }

        } else if (scale <= 0.5625 && scale > 0.5) {

            inSampleSize = layoutWidth / 1280 == 0 ? 1 : layoutWidth / 1280;

        } else {

            // The divisor 1280/scale grows as the image gets narrower, so a long strip keeps more
            // of its long edge than a square with the same long edge.
            inSampleSize = (int) Math.ceil((double) layoutWidth / (1280.0 / scale));

        }
        // BitmapFactory rounds inSampleSize down to a power of two, so the 9 above decodes at 1/8
        // size.
        options.inSampleSize = inSampleSize;

        Bitmap tagBitmap = BitmapFactory.decodeFile(sourcePath, options);
        // decodeFile returns null instead of throwing when the data cannot be decoded. Turning
        // that into an IOException lets CompressTask report it as message 2.
        if (tagBitmap == null) {
            throw new IOException("Unable to decode image: " + sourcePath);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (exif != null) {

            Matrix m = new Matrix();
            // 图片的方向旋转
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations change the matrix. Any other orientation value,
            // mirrored ones included, leaves it as identity, so the copy below is unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }
            tagBitmap = Bitmap.createBitmap(tagBitmap, 0, 0, tagBitmap.getWidth(), tagBitmap.getHeight(), m, true);
        }

        // The output is always JPEG at quality 60, whatever extension outputFile has, so any
        // transparency in PNG or WebP sources is lost.
        tagBitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        // Recycling comes after encoding because the bytes are already held in the byte stream and
        // the pixels are no longer needed.
        tagBitmap.recycle();

        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        // The finally block closes the file stream even when write or flush throws, and the
        // IOException still propagates to the caller.
        try {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }

        byteArrayOutputStream.close();

        return outputFile;
    }
}
