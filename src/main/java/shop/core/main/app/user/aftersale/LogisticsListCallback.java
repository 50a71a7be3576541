/*
 * Loads the list of logistics companies for SoldRemandActivity. On success the activity's list is
 * emptied, refilled from the parsed data, and its adapter is told to redraw. Errors and failures
 * only toast a message.
 */
package shop.core.main.app.user.aftersale;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.SoldRemandActivity;
import citic.cindustry.efuli.app.user.bean.LogisticsCompanyListBean;

import okhttp3.Call;

/** 物流公司列表接口回调 */
public class LogisticsListCallback implements HttpCallback {
    public final SoldRemandActivity activity;

    public LogisticsListCallback(SoldRemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        // Clearing and refilling in place keeps the same list object returned by getLogisticsList,
        // so anything that holds that reference sees the new entries.
        SoldRemandActivity.getLogisticsList(activity).clear();
        SoldRemandActivity.getLogisticsList(activity).addAll(AppUtils.parseList(data, LogisticsCompanyListBean.class));
        SoldRemandActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
