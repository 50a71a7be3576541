package app.pension.bankcard;

import android.view.View;

import app.util.N;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import f.c.a.a.a.d_2;

public class BankCardChildClickListener implements d_2.a_2 {
    public final SelectBankCardActivity activity;

    public BankCardChildClickListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2 adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.view_delete:
                int cardId = ((BankCardBean.DataBean) SelectBankCardActivity.getBankCards(activity).get(position)).getCard_id();
                N.a(activity, "确定删除银行卡?", new CardDeleteAction(this, cardId));

                break;
        }
    }


}
