/*
 * Handles the server's answer to a spec lookup for the goods detail screen, writing into the
 * activity's fields and views through its static accessors. Each of the three outcomes first
 * dismisses the loading dialog the activity showed for the request. A success parses the spec,
 * stores its id and stock, then fills price, stock text and cover picture; a failure only logs; an
 * error zeroes the stock and toasts the server's message.
 */
package shop.mobile.client.ui.detail;

import app.network.HttpCallback;
import app.ui.PriceFormatter;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.detail.bean.SpecInfoBean;

import okhttp3.Call;

/**
 * The chosen spec's price, stock and picture in the spec dialog; its id is the format_id sent to the
 * cart and the stock check.
 */
public class FormatPriceCallback implements HttpCallback {
    public final GoodDetailActivity activity;

    public FormatPriceCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        SpecInfoBean specInfo = AppUtils.parseGsonObject(data, SpecInfoBean.class);
        GoodDetailActivity.setFormatId(activity, specInfo.getId());
        GoodDetailActivity.setStock(activity, specInfo.getFormat_number());
        // A discount_price other than -1 is formatted with the activity's price format, so 12.5
        // shows through that format; -1 falls back to the format_price string exactly as the
        // server sent it.
        String price = specInfo.getDiscount_price() != -1D
                ? GoodDetailActivity.getPriceFormat(activity).format(specInfo.getDiscount_price()) : specInfo.getFormat_price();
        GoodDetailActivity.getNameView(activity).setText(PriceFormatter.buildPriceText(activity, "¥" + price));
        GoodDetailActivity.getNumberView(activity).setText(activity.getString(R.string.inventory) + specInfo.getFormat_number());
        AppUtils.loadRoundedImage(specInfo.getShow_img(), GoodDetailActivity.getCoverImage(activity), 10);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        // No such spec: nothing of it can be bought.
        GoodDetailActivity.setStock(activity, 0);
        // The shown stock matches the 0 stored just above.
        GoodDetailActivity.getNumberView(activity).setText(activity.getString(R.string.inventory) + 0);
        ToastUtil.showToast(msg, 0);
    }
}
