/*
 * Drives paging of the bank card list from the refresh layout. A pull to refresh resets the
 * activity's page to 1, and a load-more advances it with nextPage. Both then call loadBankCards,
 * and its callback applies or undoes the page change.
 */
package app.pension.bankcard;

import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class BankCardRefreshListener implements OnRefreshLoadMoreListener {
    public final SelectBankCardActivity activity;

    public BankCardRefreshListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        SelectBankCardActivity.nextPage(activity);
        SelectBankCardActivity.loadBankCards(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        SelectBankCardActivity.setPage(activity, 1);
        SelectBankCardActivity.loadBankCards(activity);
    }
}
