package app.pay.ui;

public class DelayedSubmitRunnable implements Runnable {
    public final PasswordInputCallback owner;
    public final String smsCode;

    public DelayedSubmitRunnable(PasswordInputCallback owner, String smsCode) {
        this.owner = owner;
        this.smsCode = smsCode;
    }

    @Override
    public void run() {
        // Checks the entered smsCode against the owner's orderNo once the delay has passed.
        RechargePopupWindow.checkUnionPaySms(owner.passwordOwner, owner.orderNo, smsCode);
    }
}
