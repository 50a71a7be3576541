/*
 * Confirm action of the receive dialog: calls receiveGoods on the activity when the user confirms.
 * It keeps no state besides the activity.
 */
package app.aftersale.callback;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;

/** 确认收货对话框确定 */
public class ConfirmReceiveCallback implements ActionCallback {
    public final AfterSaleDetailActivity activity;

    public ConfirmReceiveCallback(AfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        AfterSaleDetailActivity.receiveGoods(this.activity);
    }
}
