package app.listeners;

public class UnionPayDismissTask implements Runnable {
    public final UnionPayRechargeWindow owner;

    public UnionPayDismissTask(UnionPayRechargeWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only clears the entered code; nothing else about the window changes.
        owner.smsCodeView.clear();
    }
}
