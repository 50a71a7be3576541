/*
 * Takes every outcome from CancelAfterCallback unchanged: the dialog is dismissed, a toast is
 * shown, and success reloads the detail.
 */
package app.aftersale.callback;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;

/** 确认收货接口回调，成功后重新请求详情（处理与取消售后相同） */
public class ReceiveGoodsCallback extends CancelAfterCallback {

    public ReceiveGoodsCallback(AfterSaleDetailActivity activity) {
        super(activity);
    }
}
