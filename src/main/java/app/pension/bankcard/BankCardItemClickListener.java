package app.pension.bankcard;

import android.view.View;

import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import common.event.EventMessage;

import f.c.a.a.a.d_2;

public class BankCardItemClickListener implements d_2.b_2 {
    public final SelectBankCardActivity activity;

    public BankCardItemClickListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2 adapter, View view, int position) {
        String bankcardNo = ((BankCardBean.DataBean) SelectBankCardActivity.getBankCards(activity).get(position)).getCard_no();
        EventMessage event = new EventMessage("WITHDRAW_ACTIVITY_NOTIFY_USE_CARD", bankcardNo);
        m.a.a.d_2.a().a(event);
        activity.finish();
    }
}
