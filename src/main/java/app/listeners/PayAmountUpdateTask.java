/*
 * Runnable that writes a value read from the helper into the helper's amount view, then runs the
 * helper's keyboard setup again.
 */
package app.listeners;

public class PayAmountUpdateTask implements Runnable {
    public final UnionPayHelper owner;

    public PayAmountUpdateTask(UnionPayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.payAmountView.setText("" + UnionPayHelper.getIdCardNo(owner));
        UnionPayHelper.callInitKeyboard(owner);
    }
}
