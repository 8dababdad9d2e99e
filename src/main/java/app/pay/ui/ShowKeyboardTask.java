/*
 * Runnable that shows the helper's keyboard layout for the SMS code view's edit text.
 * PayRequestCallback posts it 80 ms after a wrong code.
 */
package app.pay.ui;

public class ShowKeyboardTask implements Runnable {
    public final PayRequestCallback callback;

    public ShowKeyboardTask(PayRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        WalletPayHelper.getKeyboardHelper(callback.host).showKeyboardLayout(WalletPayHelper.getSmsCodeView(callback.host).getEditText(), 1, -1);
    }
}
