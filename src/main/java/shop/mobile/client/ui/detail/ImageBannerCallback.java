package shop.mobile.client.ui.detail;

import app.ui.ImageHolder;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import com.zhouwei.mzbanner.holder.MZHolderCreator;

/**
 * Makes one image page per picture of the goods banner.
 */
public class ImageBannerCallback implements MZHolderCreator {
    public ImageBannerCallback(GoodDetailActivity activity) {
    }

    @Override
    public ImageHolder createViewHolder() {
        return new ImageHolder();
    }
}
