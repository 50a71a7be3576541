/*
 * Path-based helpers for the compression flow. They look up extensions, check for image and JPEG
 * types by the text after the last dot, and test file size against a KB limit. Only
 * needsCompression touches the file system, reading existence and length.
 */
package image.compress;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    public static List<String> SUPPORTED_EXTENSIONS = new ArrayList<>();

    static {
        SUPPORTED_EXTENSIONS.add("jpg");
        SUPPORTED_EXTENSIONS.add("jpeg");
        SUPPORTED_EXTENSIONS.add("png");
        SUPPORTED_EXTENSIONS.add("webp");
        SUPPORTED_EXTENSIONS.add("gif");
    }


    public static String getExtension(String path) {
        // Returns the extension with its dot, e.g. "/a/b.PNG" gives ".PNG". An empty path or one
        // without a dot gives ".jpg".
        if (TextUtils.isEmpty(path) || path.lastIndexOf(".") < 0) return ".jpg";
        return path.substring(path.lastIndexOf("."), path.length());
    }

    public static boolean isImageFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        // Without a dot lastIndexOf is -1, so the whole path is lowercased and compared against
        // the list.
        String extension = path.substring(path.lastIndexOf(".") + 1, path.length());
        return SUPPORTED_EXTENSIONS.contains(extension.toLowerCase());
    }

    public static boolean isJpeg(String path) {
        if (TextUtils.isEmpty(path) || path.lastIndexOf(".") < 0) return false;
        String extension = path.substring(path.lastIndexOf("."), path.length()).toLowerCase();
        // contains matches substrings after lowercasing, so ".JPG" and ".jpeg" both pass.
        return extension.contains("jpg") || extension.contains("jpeg");
    }

    public static boolean needsCompression(int maxSize, String sourceImagePath) {
        // A limit of 0 or less skips all checks and reports true. With 200 the threshold is 200 <<
        // 10 = 204800 bytes, and a 204800-byte file is not compressed.
        if (maxSize > 0) {
            File source = new File(sourceImagePath);
            if (!source.exists()) {
                return false;
            }

            // maxSize 以 KB 为单位
            if (source.length() <= (maxSize << 10)) {
                return false;
            }

        }
        return true;
    }
}
