/*
 * Builds the tab UI of the third-party goods screen from the tab list reply, and every path
 * dismisses the loading dialog. A success stores the parsed tabs and then sets up the tag flow and
 * the tabs. A failure only logs, and an error toasts its message.
 */
package app.third.goods.ui;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.ThirdTabBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;

import java.util.List;

import okhttp3.Call;

public class ThirdTabCallback implements HttpCallback {
    public final ThirdGoodsActivity activity;

    public ThirdTabCallback(ThirdGoodsActivity activity) {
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
        List<ThirdTabBean> tabBeans = AppUtils.parseList(data, ThirdTabBean.class);
        // The list is stored before both setup calls, which receive only the activity.
        ThirdGoodsActivity.setTabList(activity, tabBeans);
        ThirdGoodsActivity.setupTagFlow(activity);
        ThirdGoodsActivity.setupTabs(activity);
    }

    @Override
    public void onError(String url, int reason, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, Toast.LENGTH_SHORT);
    }
}
