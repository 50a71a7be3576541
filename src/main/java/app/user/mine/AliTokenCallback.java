/*
 * Handles the reply to the AliToken request sent by UserCenterFragment.requestAliToken. Each of
 * the three outcomes first hides the fragment's loading indicator. On success it parses the data
 * into AliTokenBean and passes the token to the fragment, which opens a web page. A transport
 * failure is only logged, and a server error shows its message as a short toast.
 */
package app.user.mine;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.bean.AliTokenBean;

import okhttp3.Call;

import app.util.AppUtils;

public class AliTokenCallback implements HttpCallback {

    public final UserCenterFragment fragment;

    public AliTokenCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        fragment.hideLoading();
        Logger2.logMessage(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        fragment.hideLoading();
        AliTokenBean aliTokenBean = AppUtils.parseGsonObject(data, AliTokenBean.class);
        String aliToken = aliTokenBean.getAliToken();
        UserCenterFragment.showAliToken(fragment, aliToken);
    }

    @Override
    public void onError(String url, int code, String msg) {
        fragment.hideLoading();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
