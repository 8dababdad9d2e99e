package app.listeners;

public class PayAmountUpdateTask implements Runnable {
    public final UnionPayRechargeWindow owner;

    public PayAmountUpdateTask(UnionPayRechargeWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The empty-string concatenation turns any value, including null, into text before the
        // default bank is requested.
        owner.payAmountView.setText("" + UnionPayRechargeWindow.getIdCardNo(owner));
        UnionPayRechargeWindow.requestDefaultBank(owner);
    }
}
