/*
 * Handles the after-sale detail reply: on success the JSON is parsed into an AfterSaleDetailBean
 * and handed to fillDetail, which draws the page. Error and failure only show the message in a
 * toast, so the page keeps what it showed before.
 */
package app.aftersale.callback;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;
import citic.cindustry.efuli.app.user.bean.AfterSaleDetailBean;

import okhttp3.Call;

/** 售后详情接口回调 */
public class DetailCallback implements HttpCallback {
    public final AfterSaleDetailActivity activity;

    public DetailCallback(AfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String message) {
        AfterSaleDetailActivity.fillDetail(this.activity, AppUtils.parseGsonObject(data, AfterSaleDetailBean.class));
    }

    @Override
    public void onError(String data, int code, String message) {
        ToastUtil.showToast(message, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
