/*
 * Binds bank card records to list rows. For each item it shows the bank name and card number as
 * text, and loads the bank icon into the row image with a default drawable as fallback. Taps on a
 * row's delete view go to the adapter's item-child click listener.
 */
package app.pension.bankcard;

import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.BankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter {

    public BankCardAdapter(int layoutResId, List<BankCardBean.DataBean> data) {
        super(layoutResId, data);
        // Registering view_delete is what makes BaseQuickAdapter pass that view's taps to an
        // OnItemChildClickListener, such as BankCardChildClickListener.
        addChildClickViewIds(R.id.view_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BankCardBean.DataBean bean = (BankCardBean.DataBean) item;
        ImageView bankImg = helper.getView(R.id.iv_bankcard_img);
        String bankName = bean.getBank_name();
        String bankUrl = bean.getIcon();
        String bankNo = bean.getCard_no();
        helper.setText(R.id.tv_bankcard_name, bankName);
        helper.setText(R.id.tv_bankcard_no, bankNo);

        AppUtils.loadImage(getContext(), bankUrl, bankImg, true, R.drawable.default_product_list, R.drawable.default_product_list);
    }
}
