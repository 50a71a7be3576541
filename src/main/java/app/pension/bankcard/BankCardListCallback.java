/*
 * Handles the reply to a bank card list request for the selection activity, and every outcome
 * calls refreshView on it. On success the parsed cards are appended to the activity's card list
 * and the adapter is notified. The empty view is shown only when the list then holds no cards. On
 * failure or error the activity's page counter steps back by one, never below 1.
 */
package app.pension.bankcard;

import android.view.View;

import app.util.AppUtils;

import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import java.util.List;

import okhttp3.Call;

public class BankCardListCallback implements HttpCallback {
    public final SelectBankCardActivity activity;

    public BankCardListCallback(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, Exception e) {
        Logger2.log(e.getMessage());
        SelectBankCardActivity.refreshView(activity);
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String response, String message) {
        SelectBankCardActivity.refreshView(activity);

        final BankCardBean bean = AppUtils.parseGsonObject(response, BankCardBean.class);

        final List<BankCardBean.DataBean> newCards = bean.getData();

        SelectBankCardActivity.getBankCards(activity).addAll(newCards);

        SelectBankCardActivity.getAdapter(activity).notifyDataSetChanged();

        if (SelectBankCardActivity.getBankCards(activity).size() > 0) {
            SelectBankCardActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
        } else {
            SelectBankCardActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        Logger2.log(msg);
        SelectBankCardActivity.refreshView(activity);
        // A failed page 3 leaves page at 2, while a failed page 1 stays at 1 rather than dropping
        // to 0.
        activity.page = Math.max(1, activity.page - 1);
    }
}
