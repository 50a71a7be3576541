/*
 * Runs when the user confirms receiving the exchanged goods. The record at the stored position is
 * looked up in ReturnActivity's records at that moment, and its return id is passed to
 * confirmReceipt.
 */
package shop.core.main.app.user.aftersale;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;

/** 确认收到换货商品 */
public class ConfirmReceiptListener implements ActionCallback {
    public final ReturnActivity activity;
    public final int position;

    public ConfirmReceiptListener(ReturnActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        ReturnActivity.confirmReceipt(activity, ReturnActivity.getRecords(activity).get(position).getReturn_id());
    }
}
