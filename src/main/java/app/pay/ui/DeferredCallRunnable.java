/*
 * When run, it calls the listener's parent onPayConfirmed, passing the listener's phone and the
 * string captured at construction.
 */
package app.pay.ui;

public class DeferredCallRunnable implements Runnable {
    public final VerificationCodeListener pending;
    public final String tag;

    public DeferredCallRunnable(VerificationCodeListener listener, String phone) {
        this.pending = listener;
        this.tag = phone;
    }

    @Override
    public void run() {
        this.pending.parent.onPayConfirmed(this.pending.phone, this.tag);
    }
}
