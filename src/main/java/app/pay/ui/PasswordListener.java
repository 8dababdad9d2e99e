/*
 * Callback that receives the code or password the user entered.
 */
package app.pay.ui;

public interface PasswordListener {
    void onPasswordInput(String selectedCode);
}
