/*
 * Handles the result of a withdraw submission on the withdraw screen, and every outcome dismisses
 * the loading dialog. Success calls autoRefresh on the screen's refresh layout so its data is
 * fetched again. An error or failure shows its message in a short toast.
 */
package app.pension.withdraw;

import android.widget.Toast;

import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class WithdrawSubmitCallback implements HttpCallback {
    public final WithdrawActivity activity;

    public WithdrawSubmitCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, String message) {
        activity.dismissLoadingDialog();
        WithdrawActivity.getBinding(activity).refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call request, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), Toast.LENGTH_SHORT);
    }
}
