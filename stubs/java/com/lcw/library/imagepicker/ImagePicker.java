// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker, not served): start() opens the system's picker through ImagePickerActivity, whose result carries the picked files' paths as the ArrayList<String> extra "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static ImagePicker sInstance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private int maxCount = 1;
    private ImageLoader imageLoader;

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The system picker has no camera tile of its own; kept as set. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        String type = showImage && !showVideo ? "image/*" : !showImage && showVideo ? "video/*" : "*/*";
        activity.startActivityForResult(ImagePickerActivity.intent(activity, title, type, maxCount), requestCode);
    }
}
