/*
 * Confirm and cancel callback with the same method pair as ActionCallback.
 */
package app.net;

public interface SelectionCallback {

    void onConfirm();

    void onCancel();
}
