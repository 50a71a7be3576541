/*
 * Lets the user pay one order and then follows the payment. initView reads orderId and the amount,
 * shows the amount and asks for the wallet balance; a tap on a pay type sets payType and, when
 * allowed, sends payOrder with order_id and pay_type. When a cashier page is used, isPaying is set
 * before leaving the screen, and each later onResume asks payStatus about the same order until
 * setPaying clears the flag. A paid result posted on EventBus opens the order list in place of
 * this screen.
 */
package citic.cindustry.efuli.app.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.confirmorder.AlipayResultHandler;
import app.confirmorder.PayStatusCallback;
import app.confirmorder.PaymentCallback;
import app.confirmorder.PaymentUrlCallback;
import app.confirmorder.WalletBalanceCallback;
import app.network.ApiClient;
import app.ui.PriceFormatter;
import app.ui.binding.GroupInfoBinding;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;
import citic.cindustry.efuli.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认支付. Opened with orderId (String) and realPayAmount (double) by the order confirmation and by
 * the order detail ("去支付"). A tap on a pay type asks payOrder for what that type pays with
 * (PaymentCallback). A payment in a page (e福利 cashier, UnionPay) marks the screen paying: back
 * from the page, payStatus tells whether the order was paid.
 */
public class ConfirmPaymentActivity extends BaseActivity implements View.OnClickListener {

    /** The pay types; code is the pay_type the server takes. */
    public enum PayType {
        /**
         * The codes are sent as pay_type; ILLEGAL (0) is the starting value before any tap.
         */
        ILLEGAL(0), E_FULI(1), E_FULI_WECHAT(2), E_FULI_ALI_PAY(3), UNION_PAY(4);

        public final int code;

        PayType(int code) {
            this.code = code;
        }
    }

    public GroupInfoBinding binding;
    public String orderId;
    public double realPayAmount;
    /**
     * Stays at ILLEGAL's code until a pay-type view is tapped.
     */
    public int payType = PayType.ILLEGAL.code;
    /**
     * Set by startUnionPay and setPaying; while it is true, every onResume asks payStatus.
     */
    public boolean isPaying;
    /**
     * Two fixed decimals: 12.5 shows as "12.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * Created in initView; onDestroy drops its pending messages and callbacks.
     */
    public Handler payHandler;

    /**
     * These static accessors let the callbacks in app.confirmorder reach the activity's state.
     */
    public static int getPayType(ConfirmPaymentActivity activity) {
        return activity.payType;
    }

    public static GroupInfoBinding getBinding(ConfirmPaymentActivity activity) {
        return activity.binding;
    }

    public static DecimalFormat getPriceFormat(ConfirmPaymentActivity activity) {
        return activity.priceFormat;
    }

    public static Handler getPayHandler(ConfirmPaymentActivity activity) {
        return activity.payHandler;
    }

    public static void setPaying(ConfirmPaymentActivity activity, boolean paying) {
        activity.isPaying = paying;
    }

    /**
     * 银联支付: the UnionPay cashier page of the order (PaymentUrlCallback opens it).
     */
    public static void startUnionPay(ConfirmPaymentActivity activity) {
        // The flag is set before the request, so coming back from the page triggers the status
        // query in onResume.
        activity.isPaying = true;
        activity.showLoadingDialog();
        // Only order_id goes with this request; the pay type is not sent.
        ApiClient.getInstance().post2("https://api.shop.example/api/order/payUrl", activity.orderParams(), new PaymentUrlCallback(activity));
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_payment);
        return binding;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy: WXPayEntryActivity posts "paySuccess".
        EventBus.getDefault().register(this);
        // Made before any payment can start, and handed to the callbacks through getPayHandler.
        payHandler = new AlipayResultHandler(this);
        orderId = getIntent().getStringExtra("orderId");
        // 0 when the extra is missing.
        realPayAmount = getIntent().getDoubleExtra("realPayAmount", 0);
        binding.fourthText.setText(PriceFormatter.format(this, priceFormat.format(realPayAmount)));

        binding.firstImage.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);
        binding.fifthText.setOnClickListener(this);
        binding.fourthImage.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        // Sent with a null parameter map; WalletBalanceCallback gets this activity to handle the
        // answer.
        ApiClient.getInstance().post2("https://api.shop.example/api/order/walletBalance", null, new WalletBalanceCallback(this));
    }

    public final HashMap<String, String> orderParams() {
        // A fresh map on each call, so the pay_type that requestPayment adds stays out of the
        // status and URL requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        return params;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.employee_code:
            case R.id.department:
                payType = PayType.E_FULI.code;
                break;
            case R.id.image_position:
            case R.id.info_text:
                payType = PayType.E_FULI_WECHAT.code;
                break;
            case R.id.image_company:
            case R.id.real_name:
                payType = PayType.E_FULI_ALI_PAY.code;
                break;
            case R.id.image_arrow:
            case R.id.job_number:
                payType = PayType.UNION_PAY.code;
                break;
            default:
                // Other views return before the payment request and leave payType unchanged.
                return;
        }
        // The pay type is recorded even when isClickAllowed refuses, but payOrder is sent only
        // when it allows.
        if (AppUtils.isClickAllowed()) {
            requestPayment();
        }
    }

    /**
     * 请求付款
     */
    public final void requestPayment() {
        showLoadingDialog();
        HashMap<String, String> params = orderParams();
        params.put("pay_type", String.valueOf(payType));
        ApiClient.getInstance().post2("https://api.shop.example/api/order/payOrder", params, new PaymentCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a cashier page: was the order paid there?
        if (isPaying) {
            showLoadingDialog();
            ApiClient.getInstance().post2("https://api.shop.example/api/order/payStatus", orderParams(), new PayStatusCallback(this));
        }
    }

    /** WeChat paid (WXPayEntryActivity): the orders to be shipped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(String event) {
        if ("paySuccess".equals(event)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            // Finishing takes the payment screen off the back stack, so going back from the order
            // list does not return to it.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Pending pay-result messages are dropped, so none of them is handled after the screen is
        // gone.
        payHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
