/*
 * Binds each withdrawal record to a list row. Creation time, trade number and card number are
 * shown, the last two after string-resource prefixes, and the money is formatted by
 * PriceFormatter. Settle status 1 shows the settle time in a visible update view, while any other
 * status hides that view.
 */
package app.pension.withdraw;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.PensionWithdrawListBean;

import app.ui.PriceFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.util2.TextUtil;

public class WithdrawRecordAdapter extends BaseQuickAdapter {

    public WithdrawRecordAdapter(int layoutResId, List<PensionWithdrawListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        final PensionWithdrawListBean withdrawListBean = (PensionWithdrawListBean) item;
        TextView cilckDate = helper.getView(R.id.item_invest_date);
        TextView cilckStatus = helper.getView(R.id.item_invest_status);
        TextView cilckId = helper.getView(R.id.item_invest_id);
        TextView cilckCapital = helper.getView(R.id.item_invest_capital);
        TextView cilckIncome = helper.getView(R.id.item_invest_income);
        TextView cilckUpdate = helper.getView(R.id.item_invest_updatetime);

        // Concatenating with an empty string accepts any value type, so an object value that is
        // null would appear as the word null.
        cilckDate.setText(withdrawListBean.getCreate_time() + "");
        cilckId.setText(getContext().getString(R.string.id) + withdrawListBean.getTrade_no());
        cilckCapital.setText(PriceFormatter.buildPriceText(getContext(), TextUtil.newBuilder("").append(withdrawListBean.getMoney()).toString()));
        cilckIncome.setText(getContext().getString(R.string.withdraw_card_number) + withdrawListBean.getCard_number());
        // Rows are reused, so both branches set the status text and the update view's visibility;
        // dropping either would let a row keep the previous record's state.
        if (withdrawListBean.getSettle_status() == 1) {
            cilckStatus.setText("");
            cilckUpdate.setVisibility(View.VISIBLE);
            cilckUpdate.setText("" + withdrawListBean.getSettle_time());
        } else {
            cilckStatus.setText("");
            cilckUpdate.setVisibility(View.GONE);
        }
    }
}
