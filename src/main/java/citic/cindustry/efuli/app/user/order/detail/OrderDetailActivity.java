/*
 * Loads one order's detail by the "orderId" intent extra and offers two bottom buttons whose
 * action depends on `status`. The left button asks to cancel (status 0 or 1) or opens logistics
 * (status 2 or 3), using the JD screen when `company` is "jd". The right button opens payment (0),
 * asks to confirm receipt (2) or loads the after-sale list (3). Each request posts `order_id`
 * through ApiClient to a callback that receives this activity. Leaving by the system back button
 * or the title-bar back button posts the String "refresh" on EventBus.
 */
package citic.cindustry.efuli.app.user.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;
import app.util.AppUtils;

import app.network.ApiClient;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;
import citic.cindustry.efuli.app.user.logistics.JDLogisticsInformationActivity;
import citic.cindustry.efuli.app.user.logistics.LogisticsInformationActivity;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import app.core.main.ui.user.order.detail.LoadDetailCallback;
import app.core.main.ui.user.order.detail.CancelOrderDialogListener;
import app.core.main.ui.user.order.detail.ConfirmOrderDialogListener;
import app.core.main.ui.user.order.detail.CancelOrderCallback;
import app.core.main.ui.user.order.detail.ConfirmOrderCallback;
import app.core.main.ui.user.order.detail.AftersaleListCallback;
import app.ui.binding.PageBaseBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, TitleBar.OnBackClickListener {
    public PageBaseBinding binding;

    /**
     * Taken from the intent, 0 if absent. It is sent to the server as a string, passed to payment
     * as a String extra and to logistics as an int extra.
     */
    public int orderId;
    /**
     * Read by onClick but not assigned in this class, so it stays 0 until set from elsewhere. Any
     * value other than 0 to 3 makes both buttons do nothing.
     */
    public int status;
    /**
     * Parsed with Double.parseDouble when paying, so it must hold a number whenever status is 0;
     * null or text throws.
     */
    public String amount;
    /**
     * Only the exact string "jd" picks the JD logistics screen; null or any other value opens the
     * generic one.
     */
    public String company;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted as a plain String, not an EventMessage, after the default back handling.
        EventBus.getDefault().post("refresh");
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        return binding;
    }

    @Override
    public void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.titleBar.setOnBackClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The loading dialog is shown before the detail request is sent.
        showLoadingDialog();
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft://取消订单、查看物流
                // Statuses 0 and 1 show the same cancel confirmation; the dialog listener decides
                // what happens after the user confirms.
                if (status == 0) {//取消订单
                    AppUtils.showConfirmCancelDialog(this, "是否确定取消?",
                            "确定", "取消", new CancelOrderDialogListener(this));
                } else if (status == 1) {//取消订单
                    AppUtils.showConfirmCancelDialog(this, "是否确定取消?",
                            "确定", "取消", new CancelOrderDialogListener(this));
                } else if (status == 2) {//查看物流
                    // Putting the constant first keeps a null company from throwing.
                    if ("jd".equals(company)) {
                        Intent intent = new Intent(this, JDLogisticsInformationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LogisticsInformationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    }
                } else if (status == 3) {//查看物流
                    if ("jd".equals(company)) {
                        Intent intent = new Intent(this, JDLogisticsInformationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LogisticsInformationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btnRight://立即支付、确认收货、售后
                // Status 1 has no right-button action, so the tap is ignored.
                if (status == 0) {//立即支付
                    //待付款状态点击“去支付”跳转支付页面
                    Intent intent = new Intent(this, ConfirmPaymentActivity.class);
                    // The id goes as a String and the amount as a double, which is the form this
                    // payment screen is sent here.
                    intent.putExtra("orderId", String.valueOf(orderId));
                    intent.putExtra("realPayAmount", Double.parseDouble(amount));
                    startActivity(intent);
                } else if (status == 2) {//确认收货
                    AppUtils.showConfirmCancelDialog(this, "是否确定收货?",
                            "确定", "取消", new ConfirmOrderDialogListener(this));
                } else if (status == 3) {//售后
                    // The id is also handed to the callback so it is available when the reply
                    // arrives.
                    loadAftersaleList(orderId);
                }
                break;
            default:
                break;
        }
    }

    public final void cancelOrder() {
        String url = "https://api.shop.example/api/order/cancelOrder";
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        // The reply, success or failure, is handled by CancelOrderCallback.
        ApiClient.getInstance().post2(url, params, new CancelOrderCallback(this));
    }

    public final void confirmOrder() {
        String url = "https://api.shop.example/api/order/confirmOrder";
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        // The reply is handled by ConfirmOrderCallback.
        ApiClient.getInstance().post2(url, params, new ConfirmOrderCallback(this));
    }

    /**
     * Takes the id as a parameter, but the only caller passes the orderId field.
     */
    private void loadAftersaleList(int orderId) {
        String url = "https://api.shop.example/api/aftermarket/orderGoodsAfterList";
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        ApiClient.getInstance().post2(url, params, new AftersaleListCallback(this, orderId));
    }

    /**
     * Called from initView after the loading dialog is shown; the public method can be called
     * again to reload the same order.
     */
    public final void loadDetail() {
        String url = "https://api.shop.example/api/order/orderDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        ApiClient.getInstance().post2(url, params, new LoadDetailCallback(this));
    }

    // 隐藏底部操作按钮及其所在区域
    public void hideActionViews() {
        // Hides the panel, its divider and spacer, and both buttons, so none of the bottom area
        // remains visible or clickable.
        binding.actionPanel.setVisibility(View.GONE);
        binding.actionDivider.setVisibility(View.GONE);
        binding.actionSpacer.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.GONE);
        binding.btnLeft.setVisibility(View.GONE);
    }

    @Override
    public void onBackClick() {
        // Posts the same event as onBackPressed, then finishes without the default back handling.
        EventBus.getDefault().post("refresh");
        finish();
    }
}
