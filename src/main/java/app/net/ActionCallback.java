/*
 * Callback contract with a confirm method and a cancel method.
 */
package app.net;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
