/*
 * Runs when the user confirms the receipt dialog. It shows the loading dialog first, then has the
 * order detail page send the confirmation.
 */
package app.core.main.ui.user.order.detail;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

/** 确认收货对话框确定 */
public class ConfirmOrderDialogListener implements ActionCallback {
    public final OrderDetailActivity activity;

    public ConfirmOrderDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.showLoadingDialog();
        activity.confirmOrder();
    }
}
