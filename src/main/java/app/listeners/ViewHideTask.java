/*
 * Runnable that hides the alert dialog reached two parent levels up from its PayFinishCallback
 * owner.
 */
package app.listeners;

public class ViewHideTask implements Runnable {
    public final PayFinishCallback owner;

    public ViewHideTask(PayFinishCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.parent.alertDialog.hide();
    }
}
