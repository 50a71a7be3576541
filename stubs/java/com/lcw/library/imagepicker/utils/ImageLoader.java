// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker, not served): the image loader the app hands the picker. The stand-in picks through the system's own picker, which shows its own thumbnails, so it calls no loader member.
package com.lcw.library.imagepicker.utils;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
}
