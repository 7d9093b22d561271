/*
 * Callback pair a MessageDialog calls after dismissing itself, one per button.
 */
package app.dialog;

public interface DialogCallback {

    void onConfirm();

    void onCancel();

}
