/*
 * Runnable posted by SBViewListener 300 ms after entry completes; checks the union SMS with the
 * listener's stored code together with the code just entered.
 */
package app.pay.ui;

public class PayCodeShowTask implements Runnable {

    public final SBViewListener parent;
    public final String code;

    public PayCodeShowTask(SBViewListener listener, String payCode) {
        this.parent = listener;
        this.code = payCode;
    }

    @Override
    public void run() {
        WalletPayHelper.invokeCheckUnionSmsViaUnion(parent.host, parent.code, this.code);
    }
}
