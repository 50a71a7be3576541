package app.pension.bankcard;

import android.widget.ImageView;

import app.util.N;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.BankCardBean;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class BankCardAdapter extends d_2 {

    public BankCardAdapter(int layoutResId, List<BankCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f_2 helper, Object item) {
        BankCardBean.DataBean bean = (BankCardBean.DataBean) item;
        ImageView bankImg = helper.a(R.id.iv_bankcard_img);
        String bankName = bean.getBank_name();
        String bankUrl = bean.getIcon();
        String bankNo = bean.getCard_no();
        helper.a(R.id.tv_bankcard_name, bankName);
        helper.a(R.id.tv_bankcard_no, bankNo);

        N.a(u, bankUrl, bankImg, true, R.drawable.default_product_list, R.drawable.default_product_list);
        helper.a(new int[]{R.id.view_delete});
    }
}
