package app.ui;

import android.widget.ImageView;

/**
 * Plain holder for one ImageView reference. The field starts null until it is set.
 */
public class ImageHolder  {

    public ImageView view;
}
