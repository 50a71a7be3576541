/*
 * Interface with no methods. DialogDismissListener casts it to NotifySwitchListener before calling
 * onConfirm.
 */
package app.ui.helper;

public interface ConfirmCallback {
}
