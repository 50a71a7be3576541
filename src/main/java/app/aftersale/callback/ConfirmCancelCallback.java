/*
 * Confirm action of the cancel dialog: reads the activity's return id at the moment of the tap and
 * passes it to cancelAfterSale, so the request uses whatever id the activity holds then.
 */
package app.aftersale.callback;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;

/** 取消售后申请对话框确定 */
public class ConfirmCancelCallback implements ActionCallback {
    public final AfterSaleDetailActivity activity;

    public ConfirmCancelCallback(AfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        AfterSaleDetailActivity.cancelAfterSale(this.activity, AfterSaleDetailActivity.getReturnId(this.activity));
    }
}
