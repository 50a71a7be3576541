/*
 * Handles taps on a row's delete view in the bank card list. It reads the card id at the tapped
 * position in the activity's card list. It then shows a message dialog carrying a CardDeleteAction
 * for that id, which asks the activity to delete the card when run.
 */
package app.pension.bankcard;

import android.view.View;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class BankCardChildClickListener implements OnItemChildClickListener {
    public final SelectBankCardActivity activity;

    public BankCardChildClickListener(SelectBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.view_delete:
                int cardId = ((BankCardBean.DataBean) SelectBankCardActivity.getBankCards(activity).get(position)).getCard_id();
                AppUtils.showMessageDialog(activity, "确定删除银行卡?", new CardDeleteAction(this, cardId));

                break;
        }
    }


}
