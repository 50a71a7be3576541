/*
 * Handles the verify-result request that UserCenterFragment sends when identity_verification is
 * not 0. Every outcome hides the loading indicator first. On success it posts a user-info refresh
 * request and opens X5WebviewActivity at the parsed sign_url; a transport failure is only logged.
 */
package app.user.mine;

import android.content.Intent;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;

import citic.cindustry.efuli.app.user.bean.UserVerifyResultBean;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

public class UserVerifyCallback implements HttpCallback {

    public final UserCenterFragment fragment;

    public UserVerifyCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        fragment.hideLoading();
        Logger2.printMessage(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        fragment.hideLoading();
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));

        UserVerifyResultBean userVerifyResultBean = AppUtils.parseGsonObject(data, UserVerifyResultBean.class);
        String sign_url = userVerifyResultBean.getSign_url();

        Intent intent = new Intent(fragment.getContext(), X5WebviewActivity.class);
        intent.putExtra("url", sign_url);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(String url, int code, String msg) {
        fragment.hideLoading();
        // Only code 4003 gets a dialog, with an action that does nothing; any other error code
        // just ends the loading state.
        if (code == 4003) {
            AppUtils.showSimpleDialog(fragment.getActivity(), "确定", false, new EmptyDialogCallback(this));
        }
    }
}
