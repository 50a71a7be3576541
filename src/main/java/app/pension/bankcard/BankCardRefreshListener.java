package app.pension.bankcard;

import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import f.j.a.b.a.i_2;

import f.j.a.b.e.d_2;

public class BankCardRefreshListener implements d_2 {
    public final SelectBankCardActivity activity;

    public BankCardRefreshListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshlayout) {
        SelectBankCardActivity.nextPage(activity);
        SelectBankCardActivity.loadBankCards(activity);
    }

    @Override
    public void b(i_2 refreshlayout) {
        SelectBankCardActivity.setPage(activity, 1);
        SelectBankCardActivity.loadBankCards(activity);
    }
}
