/*
 * Only onPageSelected acts: it writes the page number over the picture count into the detail
 * screen's statusText. The two scroll callbacks are left empty.
 */
package shop.mobile.client.ui.detail;

import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import java.util.List;

/**
 * Shows "page/pages" under the goods banner as it turns.
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GoodDetailActivity activity;
    /**
     * This is a raw List whose size is the denominator. It is read on every page change, so
     * entries added after construction are counted too.
     */
    public final List images;

    public BannerPageChangeListener(GoodDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based, so the third of five pictures shows "3/5".
        GoodDetailActivity.getBinding(activity).statusText.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
