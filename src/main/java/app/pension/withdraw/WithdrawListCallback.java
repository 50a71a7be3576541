package app.pension.withdraw;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import citic.cindustry.efuli.app.pension.bean.PensionWithdrawListBean;
import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import java.util.List;

import okhttp3.Call;

public class WithdrawListCallback implements HttpCallback {
    public final WithdrawActivity activity;

    public WithdrawListCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, String message) {
        Log.i("pensionWithdrawDetail", "-------" + response);

        List<PensionWithdrawListBean> items = AppUtils.parseList(response, PensionWithdrawListBean.class);


        if (WithdrawActivity.getPage(activity) == 1) {

            if (items.size() == 0) {
                WithdrawActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            } else {
                WithdrawActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            }

            WithdrawActivity.getWithdrawList(activity).clear();
            WithdrawActivity.getBinding(activity).refreshLayout.finishRefresh();
        } else {
            WithdrawActivity.getBinding(activity).refreshLayout.finishLoadMore();
        }

        WithdrawActivity.getWithdrawList(activity).addAll(items);
        WithdrawActivity.getAdapter(activity).notifyDataSetChanged();

        if (items.size() < 10) {
            WithdrawActivity.setNoMoreData(activity, true);
        } else {
            WithdrawActivity.setNoMoreData(activity, false);
        }
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call request, Exception e) {

    }
}
