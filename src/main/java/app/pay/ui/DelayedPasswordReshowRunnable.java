/*
 * Runnable that PasswordLimitDialogListener posts 400 ms after dismissing the popup; it calls
 * invokeForgetPayPassword on the owning callback's presenter.
 */
package app.pay.ui;

public class DelayedPasswordReshowRunnable implements Runnable {
    public final PasswordLimitDialogListener owner;

    public DelayedPasswordReshowRunnable(PasswordLimitDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WalletPayHelper.invokeForgetPayPassword(owner.owner.presenter);
    }
}
