/*
 * Task posted 200 ms after SMS code entry that asks the wallet helper to show its bank SMS popup.
 */
package app.pay.ui;

/**
 * 显示银行短信弹窗
 */
public class ShowBalanceIconRunnable implements Runnable {
    public final CountdownFinishListener holder;

    public ShowBalanceIconRunnable(CountdownFinishListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WalletPayHelper.invokeShowBankSmsPopup(holder.owner.owner);
    }
}
