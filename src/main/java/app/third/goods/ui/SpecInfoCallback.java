/*
 * Applies the reply for one chosen spec to the detail screen, and every outcome first dismisses
 * the loading dialog. A success enables the unit view with the orange background, stores the spec
 * id and stock, and shows the price, stock text and a rounded thumbnail. A failure or server error
 * disables the unit view with the gray background.
 */
package app.third.goods.ui;

import app.network.HttpCallback;
import app.ui.PriceFormatter;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;
import app.util2.TextUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.bean.SpecInfoBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import okhttp3.Call;

public class SpecInfoCallback implements HttpCallback {
    public final ThirdGoodDetailActivity activity;

    public SpecInfoCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        // Unlike the error path, a transport failure shows the exception message and leaves the
        // unit view's text unchanged.
        ToastUtil.show(e.getMessage(), 0);
        ThirdGoodDetailActivity.getUnitView(activity).setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_fillet2));
        ThirdGoodDetailActivity.getUnitView(activity).setEnabled(false);
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ThirdGoodDetailActivity.getUnitView(activity).setText("");
        ThirdGoodDetailActivity.getUnitView(activity).setBackground(activity.getResources().getDrawable(R.drawable.shape_orange_fillet2));
        ThirdGoodDetailActivity.getUnitView(activity).setEnabled(true);

        SpecInfoBean specInfo = AppUtils.parseGsonObject(data, SpecInfoBean.class);
        ThirdGoodDetailActivity.setSpecId(activity, specInfo.getId());
        StringBuilder priceBuilder = TextUtil.newBuilder("");
        String price = priceBuilder.append(specInfo.getFormat_price()).toString();
        ThirdGoodDetailActivity.getPriceView(activity).setText(PriceFormatter.buildPriceText(activity, price));
        ThirdGoodDetailActivity.setStock(activity, specInfo.getFormat_number());
        ThirdGoodDetailActivity.getStockTitleView(activity).setText(activity.getString(R.string.inventory) + specInfo.getFormat_number());
        String showImg = specInfo.getShow_img();
        // A value containing http is used as it is; any other value gets the http: prefix, so a
        // path starting with two slashes becomes a full http address.
        String url = showImg.contains("http") ? showImg : "http:" + showImg;
        AppUtils.loadRoundedImage(url, ThirdGoodDetailActivity.getThumbView(activity), 10);
    }

    @Override
    public void onError(String url, int reason, String message) {
        activity.dismissLoadingDialog();
        ThirdGoodDetailActivity.getUnitView(activity).setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_fillet2));
        ThirdGoodDetailActivity.getUnitView(activity).setEnabled(false);
        // Only the error path also replaces the unit text, here with a notice that this spec has
        // no goods.
        ThirdGoodDetailActivity.getUnitView(activity).setText("暂无该规格商品");
    }
}
