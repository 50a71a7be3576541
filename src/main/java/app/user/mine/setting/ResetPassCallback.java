package app.user.mine.setting;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.SettingActivity;
import citic.cindustry.efuli.common.webView.NormalWebViewActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置e福利支付密码：打开返回的页面
 */
public class ResetPassCallback implements HttpCallback {
    public final SettingActivity activity;

    public ResetPassCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        try {
            NormalWebViewActivity.start(activity, new JSONObject(data).optString("url"));
        } catch (JSONException e) {
            Logger2.log(e.getMessage());
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
