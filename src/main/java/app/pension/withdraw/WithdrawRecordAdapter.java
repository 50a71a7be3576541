package app.pension.withdraw;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.PensionWithdrawListBean;

import app.ui.PriceFormatter;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

import app.util2.TextUtil;

public class WithdrawRecordAdapter extends d_2 {

    public WithdrawRecordAdapter(int layoutResId, List<PensionWithdrawListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f_2 helper, Object item) {
        final PensionWithdrawListBean withdrawListBean = (PensionWithdrawListBean) item;
        TextView cilckDate = helper.a(R.id.item_invest_date);
        TextView cilckStatus = helper.a(R.id.item_invest_status);
        TextView cilckId = helper.a(R.id.item_invest_id);
        TextView cilckCapital = helper.a(R.id.item_invest_capital);
        TextView cilckIncome = helper.a(R.id.item_invest_income);
        TextView cilckUpdate = helper.a(R.id.item_invest_updatetime);

        cilckDate.setText(withdrawListBean.getCreate_time() + "");
        cilckId.setText(u.getString(R.string.id) + withdrawListBean.getTrade_no());
        cilckCapital.setText(PriceFormatter.buildPriceText(u, TextUtil.newBuilder("").append(withdrawListBean.getMoney()).toString()));
        cilckIncome.setText(u.getString(R.string.withdraw_card_number) + withdrawListBean.getCard_number());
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
