/*
 * A no-argument action that the dialog click listeners run after dismissing their dialog.
 */
package app.ui.helper;

public interface ActionCallback {
    void execute();
}
