/*
 * Binds the goods of an after-sale order into rows: a rounded image, name, format, formatted price
 * and quantity. Each row also has a pair of buttons whose visibility depends on the item's return
 * status. Taps on the two buttons are not handled here; they go through the base adapter's
 * child-click mechanism to whatever listener the screen sets.
 */
package app.aftersale.adapter;

import android.view.View;
import android.widget.ImageView;

import app.ui.PriceFormatter;
import app.util.AppUtils;
import app.util2.TextUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderSaleAfterInfoBean;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter {
    public OrderGoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Registering these ids makes the base adapter forward clicks on btb_tishi and btb_tuihuo
        // to the child-click listener.
        addChildClickViewIds(R.id.btb_tishi, R.id.btb_tuihuo);
    }

    @Override
    public void convert(BaseViewHolder viewFinder, Object o) {

        OrderSaleAfterInfoBean.GoodsListBean itemInfo = (OrderSaleAfterInfoBean.GoodsListBean) o;
        ImageView imageView = viewFinder.getView(R.id.iv_goodsimg);
        AppUtils.loadRoundedImage(itemInfo.getGoods_img(), imageView, 10);
        SuperButton btnTishi = viewFinder.getView(R.id.btb_tishi);
        SuperButton  btnTuihuo=viewFinder.getView(R.id.btb_tuihuo);

        viewFinder.setText(R.id.tv_name, itemInfo.getGoods_name());
        viewFinder.setText(R.id.tv_guigeperson, itemInfo.getFormat());
        viewFinder.setText(R.id.tv_price, PriceFormatter.buildPriceText(getContext(), TextUtil.newBuilder("")
                .append(itemInfo.getGoods_price()).toString()));
        viewFinder.setText(R.id.tv_numbers, itemInfo.getGoods_number() + "");

        int status = itemInfo.getGoods_return_status();

        // Status 0 shows only btb_tishi, labelled with the apply_after_sale string. Statuses 1, 2
        // and 4 show only btb_tuihuo, and status 3 shows both. There is no default case, so any
        // other status leaves both buttons as the row was last bound.
        switch (status) {
            case 0:
                btnTishi.setVisibility(View.VISIBLE);
                btnTuihuo.setVisibility(View.GONE);
                btnTishi.setText(getContext().getString(R.string.apply_after_sale));
                break;
            case 1:
            case 2:
                btnTuihuo.setVisibility(View.VISIBLE);
                btnTishi.setVisibility(View.GONE);
                btnTuihuo.setText("");
                break;
            case 3:
                btnTuihuo.setVisibility(View.VISIBLE);
                btnTishi.setVisibility(View.VISIBLE);
                btnTuihuo.setText("");
                btnTishi.setText("");
                break;
            case 4:
                btnTuihuo.setVisibility(View.VISIBLE);
                btnTishi.setVisibility(View.GONE);
                btnTuihuo.setText("");
                break;
        }
    }
}
