/*
 * Runnable that clears the host helper's SMS code view. PayRequestCallback posts it 150 ms after a
 * wrong-code error.
 */
package app.pay.ui;

public class ClearPasswordTask implements Runnable {
    public final PayRequestCallback callback;

    public ClearPasswordTask(PayRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        WalletPayHelper.getSmsCodeView(callback.host).clear();
    }
}
