/*
 * Confirm action of the cancel-order dialog: it shows the loading dialog first and then calls
 * cancelOrder on the activity, so progress is visible before cancelOrder starts.
 */
package app.core.main.ui.user.order.detail;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

/** 取消订单对话框确定 */
public class CancelOrderDialogListener implements ActionCallback {
    public final OrderDetailActivity activity;

    public CancelOrderDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.showLoadingDialog();
        activity.cancelOrder();
    }
}
