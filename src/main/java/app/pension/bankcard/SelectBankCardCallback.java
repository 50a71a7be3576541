/*
 * Handles a request's result for the bank card selection screen. Success reloads the card list
 * through loadBankCards, an error shows its message in a short toast, and a failure is only
 * logged.
 */
package app.pension.bankcard;

import android.widget.Toast;

import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class SelectBankCardCallback implements HttpCallback {
    public final SelectBankCardActivity activity;

    public SelectBankCardCallback(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, Exception e) {
        Logger2.log(e.getMessage());
    }

    @Override
    public void onSuccess(String response, String message) {
        SelectBankCardActivity.loadBankCards(activity);
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
