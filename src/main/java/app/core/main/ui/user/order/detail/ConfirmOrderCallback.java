/*
 * Adds no code of its own, so any change to CancelOrderCallback also changes how confirming
 * receipt is handled.
 */
package app.core.main.ui.user.order.detail;

import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

/** 确认收货接口回调，成功后重新请求详情（处理与取消订单相同） */
public class ConfirmOrderCallback extends CancelOrderCallback {

    public ConfirmOrderCallback(OrderDetailActivity activity) {
        super(activity);
    }
}
