/*
 * Runnable that clears whatever code is currently entered in the helper's SMS code view.
 */
package app.listeners;

public class UnionPayDismissTask implements Runnable {
    public final UnionPayHelper owner;

    public UnionPayDismissTask(UnionPayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.smsCodeView.clear();
    }
}
