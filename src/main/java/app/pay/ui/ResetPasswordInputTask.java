/*
 * Runnable that clears the given WalletPayHelper's SMS code view when it runs.
 */
package app.pay.ui;

public class ResetPasswordInputTask implements Runnable {
    public final WalletPayHelper host;

    public ResetPasswordInputTask(WalletPayHelper host) {
        this.host = host;
    }

    @Override
    public void run() {
        WalletPayHelper.getSmsCodeView(host).clear();
    }
}
