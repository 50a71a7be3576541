package app.third.goods.ui;

import app.ui.ImageHolder;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class LoadingDialogProvider implements f.p.a.a.a_2 {
    public LoadingDialogProvider(ThirdGoodDetailActivity activity) {
    }

    @Override
    public ImageHolder a() {
        return new ImageHolder();
    }
}
