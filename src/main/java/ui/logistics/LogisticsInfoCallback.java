/*
 * Fills the logistics screen from an order logistics reply. The goods list is first replaced in
 * place and redrawn. The mail info then decides the rest: the state row is hidden when the mail
 * name is null or empty. With a null name, the number and message are shown; otherwise the number
 * with the name, the mail state and the tracking records are loaded into the shared mail list.
 * Unlike LogisticsCallback, it never touches the loading dialog.
 */
package ui.logistics;

import citic.cindustry.efuli.R;
import android.text.TextUtils;
import android.view.View;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.LogisticsInfoBean;
import citic.cindustry.efuli.app.user.logistics.LogisticsInformationActivity;

import java.util.List;

import okhttp3.Call;

public class LogisticsInfoCallback implements HttpCallback {
    public final LogisticsInformationActivity activity;

    public LogisticsInfoCallback(LogisticsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onSuccess(String data, String msg) {
        LogisticsInfoBean logisticsInfoBean =
                AppUtils.parseGsonObject(data, LogisticsInfoBean.class);
        List<LogisticsInfoBean.GoodsInfoBean> goodsInfoBeans = logisticsInfoBean.getGoods_info();
        // The list is changed in place and its adapter is notified, rather than a new adapter
        // being set.
        LogisticsInformationActivity.getGoodsList(activity).clear();
        LogisticsInformationActivity.getGoodsList(activity).addAll(goodsInfoBeans);
        LogisticsInformationActivity.getGoodsAdapter(activity).notifyDataSetChanged();
        LogisticsInfoBean.MailInfoBean mailInfoBean = logisticsInfoBean.getMail_info();
        if (TextUtils.isEmpty(mailInfoBean.getMail_name())) {
            LogisticsInformationActivity.getBinding(activity).tvLogisticsStateLabel.setVisibility(View.INVISIBLE);
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setVisibility(View.INVISIBLE);
        }
        // An empty but non-null name takes the else branch, so it writes the mail state and
        // records even though the state row was hidden above.
        if (mailInfoBean.getMail_name() == null) {
            LogisticsInformationActivity.getBinding(activity).tvTrackingNo.setText(activity.getString(R.string.waybill_number)
                    + mailInfoBean.getShipping_no());
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setText(mailInfoBean.getMessage());
        } else {
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setText(mailInfoBean.getMail_state());
            LogisticsInformationActivity.getBinding(activity).tvTrackingNo.setText(activity.getString(R.string.waybill_number)
                    + mailInfoBean.getShipping_no() + " " + mailInfoBean.getMail_name());
            // Records are added in the order received, and LogisticsTrackAdapter highlights the
            // first of them.
            List<LogisticsInfoBean.MailInfoBean.DataBean> mailList = mailInfoBean.getData();
            LogisticsInformationActivity.getMailList(activity).clear();
            LogisticsInformationActivity.getMailList(activity).addAll(mailList);
            LogisticsInformationActivity.getMailAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        // Only server errors get a toast; network failures are ignored.
        ToastUtil.show(msg, 0);
    }
}
