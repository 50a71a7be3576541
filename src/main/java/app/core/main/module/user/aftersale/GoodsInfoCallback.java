/*
 * Fills the after-sale form from the goods-info answer. The parsed bean supplies the image, name,
 * spec text and price shown in the activity's binding, the maximum return count, the reason tag
 * and the reason list. It also decides which after-sale type labels are shown. Errors and failures
 * only show a toast.
 */
package app.core.main.module.user.aftersale;

import android.view.View;

import app.network.HttpCallback;
import app.ui.PriceFormatter;
import app.ui.binding.ProfileBinding2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.bean.SaleAfterInfoConfirmBean;

import java.util.List;

import okhttp3.Call;

/** 售后商品信息接口回调 */
public class GoodsInfoCallback implements HttpCallback {
    public final ApplyAfterSaleActivity activity;

    public GoodsInfoCallback(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        SaleAfterInfoConfirmBean bean = AppUtils.parseGsonObject(data, SaleAfterInfoConfirmBean.class);
        SaleAfterInfoConfirmBean.InfoBean info = bean.getInfo();
        ProfileBinding2 binding = ApplyAfterSaleActivity.getBinding(activity);
        AppUtils.loadRoundedImage(info.getGoods_img(), binding.edit, 10);
        binding.edit_text.setText(info.getGoods_name());
        binding.enter_company_text.setText(info.getFormat());
        binding.tv_1.setText(PriceFormatter.buildPriceText(activity, "" + info.getGoods_price()));
        // The goods count is stored as the maximum return number, which ReturnNumWatcher reads
        // back through getMaxReturnNum to cap the quantity input.
        ApplyAfterSaleActivity.setMaxReturnNum(activity, info.getGoods_number());
        // "tmao" 商品的售后原因随售后类型加载，其余商品使用此处返回的原因
        ApplyAfterSaleActivity.setReasonType(activity, bean.getTag());
        // The reason list is cleared on every answer, so for "tmao" goods it stays empty here
        // until PostCallback fills it.
        ApplyAfterSaleActivity.getAfterSaleTypes(activity).clear();
        if (!"tmao".equals(bean.getTag())) {
            for (SaleAfterInfoConfirmBean.ReasonBean reasonBean : bean.getReason()) {
                ApplyAfterSaleActivity.getAfterSaleTypes(activity).add(reasonBean.getReason());
            }
        }
        // 只显示可以申请的售后类型：1 仅退款，2 换货，3 退货退款
        List<Integer> types = bean.getReturn_type();
        // labelThree, labelTwo and labelFour are tied to types 1, 2 and 3 in that order, and a
        // type missing from return_type hides its label; for example, [1, 3] shows only labelThree
        // and labelFour.
        binding.labelThree.setVisibility(types.contains(1) ? View.VISIBLE : View.GONE);
        binding.labelTwo.setVisibility(types.contains(2) ? View.VISIBLE : View.GONE);
        binding.labelFour.setVisibility(types.contains(3) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
