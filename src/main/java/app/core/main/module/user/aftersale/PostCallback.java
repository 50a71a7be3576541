/*
 * Loads the after-sale reasons for "tmao" goods. The answer is parsed as a list of ReasonTMaoBean,
 * which replaces the activity's reason-bean list. The reason texts then replace the picker's
 * string list in the same order. Errors and failures only show a toast.
 */
package app.core.main.module.user.aftersale;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.bean.ReasonTMaoBean;

import java.util.List;

import okhttp3.Call;

/** 天猫商品售后原因列表接口回调 */
public class PostCallback implements HttpCallback {
    public final ApplyAfterSaleActivity activity;

    public PostCallback(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        List<ReasonTMaoBean> reasons = AppUtils.parseList(data, ReasonTMaoBean.class);
        ApplyAfterSaleActivity.getReasonTmaoList(activity).clear();
        // Both lists are rebuilt in the same order, so a picker position also indexes the bean
        // whose id ReasonPickListener stores.
        ApplyAfterSaleActivity.getReasonTmaoList(activity).addAll(reasons);
        ApplyAfterSaleActivity.getAfterSaleTypes(activity).clear();
        for (ReasonTMaoBean reason : reasons) {
            ApplyAfterSaleActivity.getAfterSaleTypes(activity).add(reason.getReason());
        }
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
