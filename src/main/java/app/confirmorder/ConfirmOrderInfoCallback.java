/*
 * Fills the confirm-order screen from the order preview response. That covers the address block or
 * the add-address prompt, the goods count, the pay and discount amounts, the coupon and freight
 * states, and the goods list. It also writes the address id, coupon status, freight status and
 * total price back to the activity for later steps to read. On a server error it disables submit,
 * asks the activity to refresh the coupon and shows the message in the tip area, which the next
 * successful load hides.
 */
package app.confirmorder;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;
import app.util2.TextUtil;
import app.ui.PriceFormatter;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.confirmorder.bean.ConfirmOrderInfoBean;

import app.network.HttpCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 请求确认订单回调
 */

public class ConfirmOrderInfoCallback implements HttpCallback {


    public final ConfirmOrderActivity activity;

    public ConfirmOrderInfoCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String resultData, String message) {
        activity.dismissLoadingDialog();
        // A reload that an error started (a refused coupon dropped) ends the error's tip.
        ConfirmOrderActivity.getBinding(activity).tipLayout.setVisibility(View.GONE);
        ConfirmOrderActivity.getBinding(activity).tipText.setVisibility(View.GONE);
        Log.i("confirmOrderData", "-----" + resultData);

        // When parsing yields null, only the address views switch to the add-address prompt before
        // returning. The prices and goods list from any earlier load stay on screen. The values 4
        // and 0 are View.INVISIBLE and View.VISIBLE.
        ConfirmOrderInfoBean infoBean = AppUtils.parseFastJsonObject(resultData, ConfirmOrderInfoBean.class);
        if (infoBean == null) {
            ConfirmOrderActivity.getBinding(activity).addressLayout.setVisibility(4);
            ConfirmOrderActivity.getBinding(activity).addAddressLayout.setVisibility(0);
            return;
        }
        //获取收货地址对象  若为空时显示添加收货地址
        ConfirmOrderInfoBean.AddressBean addressBean = infoBean.getAddress();
        // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout while the two
        // address views swap.
        if (addressBean != null) {
            ConfirmOrderActivity.getBinding(activity).addressLayout.setVisibility(0);
            ConfirmOrderActivity.getBinding(activity).addAddressLayout.setVisibility(4);
            ConfirmOrderActivity.getBinding(activity).consigneeText.setText(addressBean.getConsignee() + " " + addressBean.getMobile_phone());
            ConfirmOrderActivity.getBinding(activity).addressText.setText(addressBean.getProvince_name() + addressBean.getCity_name()
                    + addressBean.getDistrict_name() + addressBean.getStreet_name() + addressBean.getAddress());
            // The stored address id is updated only when an address is present, so a response
            // without one leaves the earlier id in place.
            ConfirmOrderActivity.setAddressId(activity, addressBean.getAddress_id());
        } else {
            ConfirmOrderActivity.getBinding(activity).addressLayout.setVisibility(4);
            ConfirmOrderActivity.getBinding(activity).addAddressLayout.setVisibility(0);
        }
        //设置总数量
        ConfirmOrderActivity.getBinding(activity).goodsAmountText.setText(new StringBuilder()
                .append(infoBean.getTotal_goods_amount()).append("").toString());

        //设置实付
        ConfirmOrderActivity.getBinding(activity).realPayText.setText(PriceFormatter.buildPriceText(activity,
                new StringBuilder().append(ConfirmOrderActivity.getPriceFormat(activity).format(infoBean.getTotal_price())).toString()));

        ConfirmOrderActivity.getBinding(activity).agedPriceText.setText(
                PriceFormatter.buildPriceText(activity, new StringBuilder()
                        .append(ConfirmOrderActivity.getPriceFormat(activity).format(infoBean.getTotal_aged_price())).toString()));
        //总金额
        ConfirmOrderActivity.getBinding(activity).totalGoodsPriceText.setText(
                PriceFormatter.buildPriceText(activity, new StringBuilder()
                        .append(ConfirmOrderActivity.getPriceFormat(activity).format(infoBean.getTotal_goods_price())).toString()));
        // The coupon status is stored first and then read back through getCouponState. A value of
        // 0 greys the coupon text, sets the unavailable string and hides both the text and its
        // icon. Any other value shows the coupon text held by the activity, or the select-coupon
        // prompt when that text is null.
        ConfirmOrderActivity.setCouponStatus(activity, infoBean.getCoupon_status());
        if (ConfirmOrderActivity.getCouponState(activity) == 0) {
            TextUtil.setColorFromResource(activity, R.color.color_textGrayWord, ConfirmOrderActivity.getBinding(activity).couponText);
            ConfirmOrderActivity.getBinding(activity).couponText.setText(activity.getString(R.string.coupon_is_unavailable));
            ConfirmOrderActivity.getBinding(activity).couponText.setVisibility(4);
            ConfirmOrderActivity.getBinding(activity).couponIcon.setVisibility(4);
        } else {
            if (ConfirmOrderActivity.getCouponText(activity) != null) {
                ConfirmOrderActivity.getBinding(activity).couponText.setText(ConfirmOrderActivity.getCouponText(activity));
            } else {
                ConfirmOrderActivity.getBinding(activity).couponText.setText(activity.getString(R.string.mask_option_select_coupon));
            }
        }
        //设置邮费
        if (infoBean.getFreight_price() == 0) {
            ConfirmOrderActivity.getBinding(activity).freightText.setText("");
        } else {
            ConfirmOrderActivity.getBinding(activity).freightText.setText(new StringBuilder()
                    .append(ConfirmOrderActivity.getPriceFormat(activity).format(infoBean.getFreight_price())).append("").toString());
        }
        //设置快递是否可用
        ConfirmOrderActivity.setFreightStatus(activity, infoBean.getFreight_status());
        if (ConfirmOrderActivity.getFreightStatus(activity) == 0) {
            ConfirmOrderActivity.getBinding(activity).freightText.setText("快递：该地区不可配送");
        }
        //原始总额
        ConfirmOrderActivity.setTotalPrice(activity, infoBean.getTotal_price());
        //设置商品的内容
        List<ConfirmOrderInfoBean.GoodsBean> goodsData = infoBean.getGoods();
        // The goods list is cleared and refilled in place, then the adapter is notified so it
        // redraws with the new items.
        ConfirmOrderActivity.getGoodsList(activity).clear();
        ConfirmOrderActivity.getGoodsList(activity).addAll(goodsData);
        ConfirmOrderActivity.getGoodsAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(errorMsg, 1);
        // This callback never re-enables the submit button, not even in onSuccess, so only other
        // code can turn it back on after an error.
        ConfirmOrderActivity.getBinding(activity).submitButton.setEnabled(false);
        ConfirmOrderActivity.refreshCoupon(activity);
        ConfirmOrderActivity.getBinding(activity).tipLayout.setVisibility(View.VISIBLE);
        ConfirmOrderActivity.getBinding(activity).tipText.setVisibility(View.VISIBLE);
        ConfirmOrderActivity.getBinding(activity).tipText.setText(errorMsg);
    }
}
