/*
 * Keeps the detail image pager's counter text in step with the selected page by writing it into
 * the binding's pageIndicatorText.
 */
package app.third.goods.ui;

import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import java.util.List;

public class SpecPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ThirdGoodDetailActivity activity;
    /**
     * Read for its size on each selection. Because the list reference is kept, the total follows
     * any changes made to that list.
     */
    public final List images;

    public SpecPageChangeListener(ThirdGoodDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        StringBuilder numStr = new StringBuilder();
        // Turns the zero-based position into one-based text; for example, the third of five images
        // gives 3/5.
        numStr.append(position + 1).append("/").append(images.size());
        ThirdGoodDetailActivity.getBinding(activity).pageIndicatorText.setText(numStr.toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
