/*
 * Supplies the banner with a new ImageHolder each time a holder is requested; the activity passed
 * in is not kept.
 */
package app.third.goods.ui;

import app.ui.ImageHolder;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class LoadingDialogProvider implements com.zhouwei.mzbanner.holder.MZHolderCreator {
    public LoadingDialogProvider(ThirdGoodDetailActivity activity) {
    }

    @Override
    public ImageHolder createViewHolder() {
        return new ImageHolder();
    }
}
