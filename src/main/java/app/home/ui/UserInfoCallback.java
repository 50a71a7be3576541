/*
 * Handles the user-info request. A success stores the returned data through AppUtils.saveUser,
 * then posts a refresh event on the default EventBus; failures and errors are only logged.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.HomeActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.util.AppUtils;
import app.ui.log.Logger2;

import okhttp3.Call;

public class UserInfoCallback implements HttpCallback {
    public UserInfoCallback(HomeActivity activity) {
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }

    @Override
    public void onSuccess(String interfaces, String resp) {
        // Saving before posting lets subscribers of the refresh event read the new user.
        AppUtils.saveUser(interfaces);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
    }

    @Override
    public void onError(String interfaces, int code, String resp) {
        Logger2.log(resp);
    }
}
