/*
 * Shows logistics for JDLogisticsInformationActivity. The reply is logged and parsed into a list
 * of JDLogisticsInfoBean, and each success attaches a new JDLogisticsGoodsAdapter over that list
 * to the goods list view. Failures are ignored, and server errors are shown in a toast.
 */
package ui.logistics;

import citic.cindustry.efuli.R;
import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.JDLogisticsInfoBean;
import citic.cindustry.efuli.app.user.logistics.JDLogisticsInformationActivity;

import java.util.List;

import okhttp3.Call;

public class JDLogisticsCallback implements HttpCallback {
    public final JDLogisticsInformationActivity activity;

    public JDLogisticsCallback(JDLogisticsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onSuccess(String data, String msg) {
        JDLogisticsInformationActivity.logLong("jdLogisticsInfo", data);
        List<JDLogisticsInfoBean> logisticsInfoBeans =
                AppUtils.parseList(data, JDLogisticsInfoBean.class);
        // A fresh adapter replaces any earlier one, so a reload needs no shared list or notify
        // call.
        JDLogisticsGoodsAdapter baseQuickAdapter = new JDLogisticsGoodsAdapter(R.layout.item_jd_logistics_goods,
                logisticsInfoBeans);
        JDLogisticsInformationActivity.getBinding(activity).rvLogisticsGoods.setAdapter(baseQuickAdapter);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, 0);
    }
}
