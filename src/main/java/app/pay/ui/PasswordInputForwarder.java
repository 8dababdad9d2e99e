/*
 * Forwards each password that the popup's PasswordView reports on finishing straight to the
 * listener given to PasswordPopupWindow, unchanged.
 */
package app.pay.ui;

public class PasswordInputForwarder implements PasswordListener {
    public final PasswordPopupWindow popupWindow;
    public final PasswordListener listener;

    public PasswordInputForwarder(PasswordPopupWindow popupWindow, PasswordListener listener) {
        this.popupWindow = popupWindow;
        this.listener = listener;
    }

    @Override
    public void onPasswordInput(String password) {
        listener.onPasswordInput(password);
    }
}
