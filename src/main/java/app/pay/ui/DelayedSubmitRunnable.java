package app.pay.ui;

public class DelayedSubmitRunnable implements Runnable {
    public final PasswordInputCallback owner;
    public final String sn;

    public DelayedSubmitRunnable(PasswordInputCallback owner, String sn) {
        this.owner = owner;
        this.sn = sn;
    }

    @Override
    public void run() {
        // Checks the entered code sn against the owner's inputSn once the delay has passed.
        RechargePopupWindow.checkUnionPaySms(owner.passwordOwner, owner.inputSn, sn);
    }
}
