/*
 * Forwards each password that the agency popup's password view reports on finishing straight to
 * the listener given to that popup, without changing it.
 */
package app.pay.ui;

public class AgencyPasswordInputForwarder implements PasswordListener {
    public final AgencyPasswordPopupWindow popupWindow;
    public final PasswordListener listener;

    public AgencyPasswordInputForwarder(AgencyPasswordPopupWindow popupWindow, PasswordListener listener) {
        this.popupWindow = popupWindow;
        this.listener = listener;
    }

    @Override
    public void onPasswordInput(java.lang.String password) {
        listener.onPasswordInput(password);
    }
}
