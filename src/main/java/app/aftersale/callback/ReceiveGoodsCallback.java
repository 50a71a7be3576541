package app.aftersale.callback;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;

import okhttp3.Call;

/** 确认收货接口回调，成功后重新请求详情 */
public class ReceiveGoodsCallback implements HttpCallback {
    public final AfterSaleDetailActivity activity;

    public ReceiveGoodsCallback(AfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, 0);
        AfterSaleDetailActivity.requestDetail(this.activity);
    }

    @Override
    public void onError(String data, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
