/*
 * Dialog button listener whose only action is to dismiss the clicked dialog, whichever button was
 * pressed.
 */
package app.confirmorder;

import android.content.DialogInterface;

import citic.cindustry.efuli.app.confirmorder.ConfirmPaymentActivity;

/**
 * 点击后关闭对话框
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(ConfirmPaymentActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
