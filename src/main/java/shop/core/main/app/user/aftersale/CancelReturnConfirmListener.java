/*
 * Runs when the user confirms cancelling an after-sale request. It takes the record at the stored
 * position in ReturnActivity's records and asks the activity to cancel it by its return id.
 */
package shop.core.main.app.user.aftersale;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;

/** 确认取消售后申请 */
public class CancelReturnConfirmListener implements ActionCallback {
    public final ReturnActivity activity;
    public final int position;

    public CancelReturnConfirmListener(ReturnActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        // The position is resolved against the records list only when execute runs, not when the
        // listener is built.
        ReturnActivity.cancelReturn(activity, ReturnActivity.getRecords(activity).get(position).getReturn_id());
    }
}
