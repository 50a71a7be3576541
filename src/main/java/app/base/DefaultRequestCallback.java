/*
 * HTTP callback that only logs. Failures log the exception message, successes log the raw result
 * at debug level, and errors log the server message. The activity passed to the constructor is
 * ignored.
 */
package app.base;

import app.ui.log.Logger2;
import app.network.HttpCallback;

import citic.cindustry.efuli.base.BaseActivity;

import okhttp3.Call;

public class DefaultRequestCallback implements HttpCallback {

    public DefaultRequestCallback(BaseActivity baseActivity) {

    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.error(e.getMessage());
    }

    @Override
    public void onSuccess(String result, String message) {
        Logger2.debug(result);
    }

    @Override
    public void onError(String result, int code, String message) {
        Logger2.error(message);
    }
}
