/*
 * Handles the version check. On success, it prepares the update dialog, copies app_url and desc
 * from the JSON body into the activity, and shows the dialog. Failures show the exception message
 * as a toast, and server errors are ignored.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.HomeActivity;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateCallback implements HttpCallback {
    public final HomeActivity activity;

    public VersionUpdateCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String interfaces, String resp) {
        // Called before the version text and dialog are fetched below.
        HomeActivity.invokeShowUpdateDialog(this.activity);
        try {
            JSONObject jSONObject = new JSONObject(interfaces);
            // optString yields an empty string for a missing key.
            HomeActivity.setSelectedTag(this.activity, jSONObject.optString("app_url"));
            HomeActivity.getVersionText(this.activity).setText(jSONObject.optString("desc"));
        } catch (JSONException e) {
            // A malformed body is only printed, and the dialog is still shown.
            e.printStackTrace();
        }

        HomeActivity.getUpdateDialog(this.activity).show();
    }

    @Override
    public void onError(String interfaces, int code, String resp) {
    }
}
