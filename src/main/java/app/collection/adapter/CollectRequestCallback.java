/*
 * Handles the reply to a favourites request. Every outcome dismisses the loading dialog. Success
 * then starts an automatic refresh of the list, an error shows the server message in a toast, and
 * a failure is only logged.
 */
package app.collection.adapter;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

import okhttp3.Call;

public class CollectRequestCallback implements HttpCallback {

    public final MyCollectionActivity activity;

    public CollectRequestCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception error) {
        activity.dismissLoadingDialog();
        Logger2.error(error.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        // autoRefresh runs the refresh layout's refresh as if the user had pulled it.
        MyCollectionActivity.getBinding(activity).refreshLayout.autoRefresh();
        ToastUtil.show("", Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
