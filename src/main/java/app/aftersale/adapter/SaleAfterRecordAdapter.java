/*
 * Binds after-sale records into rows: creation time with return number, status text, goods image,
 * name, formatted price, format and quantity. Which action views appear depends only on the
 * record's return status, with separate layouts for 0, for 5 and for any other value. tv_tgfw is
 * visible in all three cases. Clicks on btn_caozuo, ll_base, tv_canzhao and tv_tgfw go to the base
 * adapter's child-click listener.
 */
package app.aftersale.adapter;

import android.widget.ImageView;

import app.ui.PriceFormatter;
import app.util.AppUtils;
import app.util2.TextUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.SaleAfterRecordListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SaleAfterRecordAdapter extends BaseQuickAdapter {
    public SaleAfterRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_caozuo,  R.id.ll_base,R.id.tv_canzhao,R.id.tv_tgfw);
    }
    @Override
    public void convert(BaseViewHolder viewFinder, Object obj) {
        SaleAfterRecordListBean.DataBean  itemInfo= (SaleAfterRecordListBean.DataBean) obj;
        // Time and return number share one view on two lines, with the return_number string as the
        // label before the number.
        viewFinder.setText(R.id.tv_order_num, itemInfo.getCreate_time()+"\n"+getContext().getString(R.string.return_number) + itemInfo.getReturn_sn());
        viewFinder.setText(R.id.tv_status, itemInfo.getShow_return_status());

        ImageView imageView = viewFinder.getView(R.id.iv_goodsimg);
        AppUtils.loadImage(itemInfo.getGoods_img(), imageView);
        viewFinder.setText(R.id.tv_name, itemInfo.getGoods_name());
        viewFinder.setText(R.id.tv_price, PriceFormatter.buildPriceText(getContext(), TextUtil.newBuilder("")
                .append(itemInfo.getGoods_price()).toString()));
        viewFinder.setText(R.id.tv_guigeperson, itemInfo.getFormat());
        viewFinder.setText(R.id.tv_numbers, itemInfo.getGoods_number() + "");

        int return_type=itemInfo.getReturn_type();
        int return_ststus=itemInfo.getReturn_status();
        // Status 0 shows btn_caozuo and removes ll_base and tv_canzhao from the layout with
        // setGone. The other branches only toggle visibility with setVisible, and a view hidden
        // that way still takes up space.
        if(return_ststus==0){
            viewFinder.setVisible(R.id.btn_caozuo, true);
            viewFinder.setGone(R.id.ll_base, true);
            viewFinder.setGone(R.id.tv_canzhao, true);
            viewFinder.setVisible(R.id.tv_tgfw, true);
        }else if(5 ==return_ststus){
            viewFinder.setVisible(R.id.btn_caozuo, false);
            viewFinder.setVisible(R.id.ll_base, true);
            viewFinder.setVisible(R.id.tv_canzhao, true);
            viewFinder.setVisible(R.id.tv_tgfw, true);
        }else{
            //其他
            viewFinder.setVisible(R.id.btn_caozuo, false);
            viewFinder.setVisible(R.id.ll_base, false);
            viewFinder.setVisible(R.id.tv_canzhao, false);
            viewFinder.setVisible(R.id.tv_tgfw, true);
        }


    }
    
}
