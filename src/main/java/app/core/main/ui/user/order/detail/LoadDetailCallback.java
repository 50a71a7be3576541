/*
 * Handles the answer to the order detail request for OrderDetailActivity, and every outcome first
 * dismisses the loading dialog. A failure toasts the exception message and a server error toasts
 * msg. On success the data is parsed into an OrderDetailBean. Its status, amount and company are
 * stored on the activity, then the page's texts and goods list are filled from it. showButtons
 * then sets up the bottom buttons from the stored status. It is static and takes the activity and
 * status as arguments, so it depends on nothing held by this callback.
 */
package app.core.main.ui.user.order.detail;

import android.view.View;

import app.core.main.ui.user.order.OrderListAdapter;
import app.network.HttpCallback;
import app.ui.binding.PageBaseBinding;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderDetailBean;
import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

import okhttp3.Call;

/** 订单详情：填写订单信息和商品，按订单状态显示底部按钮 */
public class LoadDetailCallback implements HttpCallback {
    public final OrderDetailActivity activity;

    public LoadDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        OrderDetailBean bean = AppUtils.parseGsonObject(data, OrderDetailBean.class);
        // The activity keeps these three values from this answer, and showButtons at the end is
        // passed the stored status.
        activity.status = bean.getOrder_status();
        activity.amount = bean.getOrder_amount();
        activity.company = bean.company;
        PageBaseBinding binding = activity.binding;
        // The numeric status is turned into its label by the order list's own statusText, so both
        // screens name a status alike.
        binding.statusText.setText(OrderListAdapter.statusText(activity.status));
        binding.consigneeText.setText(bean.getConsignee() + " " + bean.getMobile_phone());
        binding.addressText.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet() + bean.getAddress());
        // Each amount is the bean's value after a ¥ sign, with no formatting done here.
        binding.goodsPriceText.setText("¥" + bean.getGoods_amount());
        binding.freightText.setText("¥" + bean.getShipping_fee());
        binding.agedMoneyText.setText("¥" + bean.getOrder_aged_money());
        binding.payAmountText.setText("¥" + bean.getOrder_amount());
        binding.orderSnText.setText(bean.getOrder_sn());
        binding.createTimeText.setText(bean.getCreate_time());
        binding.payTypeText.setText(bean.getPay_type());
        binding.recyclerView.setAdapter(new OrderDetailGoodsAdapter(R.layout.item_confirm_goods, bean.getGoods()));
        showButtons(activity, activity.status);
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, 0);
    }

    /**
     * Left: 取消订单 at 0 and 1, 查看物流 at 2 and 3. Right: 立即支付 at 0, 确认收货 at 2, 申请售后 at 3, none
     * at 1. A cancelled order (4) has no buttons.
     */
    public static void showButtons(OrderDetailActivity activity, int status) {
        // Negative statuses and anything above 3 end here, so the button texts are left as they
        // were.
        if (status < 0 || status > 3) {
            activity.hideActionViews();
            return;
        }
        // Worked case, status 1: the left text becomes 取消订单 and the right button is gone. Its text
        // still falls through to the after-sale string, but it is not seen.
        activity.binding.btnLeft.setText(status <= 1 ? "取消订单" : activity.getString(R.string.view_the_logistics_information));
        activity.binding.btnRight.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        activity.binding.btnRight.setText(status == 0 ? "立即支付" : status == 2 ? "确认收货" : activity.getString(R.string.apply_after_sale));
    }
}
