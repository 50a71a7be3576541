package app.aftersale.callback;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import okhttp3.Call;

import app.network.HttpCallback;
import shop.client.core.common.ui.toast.ToastUtil;

/** 京东售后申请提交接口回调 */
public class JDApplyAfterSaleSubmitCallback implements HttpCallback {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleSubmitCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onFailure(String data, int code, String message) {
        ToastUtil.showToast(message, 0);

    }

    @Override
    public void onSuccess(String data, String message) {
        ToastUtil.showToast(message, 0);

        // 通知刷新售后信息
        m.a.a.d_2.a().a("refreshSaleInfo");

        this.activity.finish();

    }

    @Override
    public void onError(Call call, Exception e) {

    }
}
