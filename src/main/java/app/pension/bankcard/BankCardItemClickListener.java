/*
 * Turns a tap on a bank card row into a card choice. The card number at that position in the
 * activity's card list is posted on the default EventBus under the
 * WITHDRAW_ACTIVITY_NOTIFY_USE_CARD key, and the selection activity then finishes.
 */
package app.pension.bankcard;

import android.view.View;

import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import app.event.EventMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BankCardItemClickListener implements OnItemClickListener {
    public final SelectBankCardActivity activity;

    public BankCardItemClickListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String bankcardNo = ((BankCardBean.DataBean) SelectBankCardActivity.getBankCards(activity).get(position)).getCard_no();
        EventMessage event = new EventMessage("WITHDRAW_ACTIVITY_NOTIFY_USE_CARD", bankcardNo);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        activity.finish();
    }
}
