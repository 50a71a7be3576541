// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker, not served): a screen without a view that opens the system picker (ACTION_GET_CONTENT), copies each picked item into the app's cache and answers RESULT_OK with their paths in "selectItems" (RESULT_CANCELED when nothing was picked). The manifest must declare it.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the system's content picker at once and returns the picked items' paths to the caller,
 * keeping at most maxCount of them. Unlike lcw's ImagePicker, which shows its own grid of media
 * and returns the files' own paths, this stub copies each content item into the cache's
 * imagepicker folder and returns the copy's path; only a file: uri keeps its own path.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    public static Intent intent(Context context, String title, String type, int maxCount) {
        return new Intent(context, ImagePickerActivity.class)
                .putExtra("title", title)
                .putExtra("type", type)
                .putExtra("maxCount", maxCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(getIntent().getStringExtra("type"))
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("maxCount", 1) > 1);
        startActivityForResult(Intent.createChooser(pick, getIntent().getStringExtra("title")), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int maxCount = getIntent().getIntExtra("maxCount", 1);
            ClipData clip = data.getClipData();
            try {
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && paths.size() < maxCount; i++) {
                        paths.add(copyToCache(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    paths.add(copyToCache(data.getData()));
                }
            } catch (IOException e) {
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
        }
        finish();
    }

    private String copyToCache(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
