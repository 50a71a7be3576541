/*
 * Fills the logistics screen from an after-sale logistics reply, and every reply closes the
 * loading dialog. The state label and value are hidden when the mail name is null or empty. A null
 * name shows only the waybill number and state. Any other name is appended to the number, and the
 * reply's records are copied into the activity's shared mail list as LogisticsInfoBean records, so
 * the existing track adapter can show them.
 */
package ui.logistics;

import citic.cindustry.efuli.R;
import android.text.TextUtils;
import android.view.View;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.LogisticsInfoBean;
import citic.cindustry.efuli.app.user.bean.SaleAfterLogisticsInfoBean;
import citic.cindustry.efuli.app.user.logistics.LogisticsInformationActivity;

import okhttp3.Call;

public class LogisticsCallback implements HttpCallback {
    public final LogisticsInformationActivity activity;

    public LogisticsCallback(LogisticsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        SaleAfterLogisticsInfoBean afterLogisticsInfoBean =
                AppUtils.parseGsonObject(data,
                        SaleAfterLogisticsInfoBean.class);
        // TextUtils.isEmpty is true for both null and "", so either case hides the state row.
        if (TextUtils.isEmpty(afterLogisticsInfoBean.getMail_name())) {
            LogisticsInformationActivity.getBinding(activity).tvLogisticsStateLabel.setVisibility(View.INVISIBLE);
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setVisibility(View.INVISIBLE);
        }
        // This test is narrower than the one above: an empty name is not null, so it takes the
        // else branch, which writes the state and rebuilds the list.
        if (afterLogisticsInfoBean.getMail_name() == null) {
            LogisticsInformationActivity.getBinding(activity).tvTrackingNo.setText(activity.getString(R.string.waybill_number)
                    + afterLogisticsInfoBean.getNumber());
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setText(afterLogisticsInfoBean.getState());
        } else {
            LogisticsInformationActivity.getBinding(activity).tvLogisticsState.setText(afterLogisticsInfoBean.getState());
            LogisticsInformationActivity.getBinding(activity).tvTrackingNo.setText(activity.getString(R.string.waybill_number)
                    + afterLogisticsInfoBean.getNumber() + " " + afterLogisticsInfoBean.getMail_name());
            // The list is cleared before refilling so that a repeated load does not duplicate
            // records; in the null branch the list keeps whatever it held.
            LogisticsInformationActivity.getMailList(activity).clear();
            for (SaleAfterLogisticsInfoBean.DataBean dataBean : afterLogisticsInfoBean.getData()) {
                // Only context and time are copied, so two reply records become two track rows,
                // each showing its context above its time.
                LogisticsInfoBean.MailInfoBean.DataBean mailDataBean = new LogisticsInfoBean.MailInfoBean.DataBean();
                mailDataBean.setContext(dataBean.getContext());
                mailDataBean.setTime(dataBean.getTime());
                LogisticsInformationActivity.getMailList(activity).add(mailDataBean);
            }
            LogisticsInformationActivity.getMailAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, 0);
    }
}
