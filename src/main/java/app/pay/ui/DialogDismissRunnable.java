/*
 * Closes the PayWindowUi's password popup when run and does nothing else.
 */
package app.pay.ui;

public class DialogDismissRunnable implements Runnable {
    public final PayWindowUi owner;

    public DialogDismissRunnable(PayWindowUi payWindowUi) {
        this.owner = payWindowUi;
    }


    @Override
    public void run() {
        this.owner.passwordPopup.dismiss();
    }
}
