package app.pay.ui;

public class PayPrepareTask implements Runnable {
    public final SmsCodeFinishListener smsCodeFinishListener;

    public PayPrepareTask(SmsCodeFinishListener smsCodeFinishListener) {
        this.smsCodeFinishListener = smsCodeFinishListener;
    }

    @Override
    public void run() {
        PayWindowUi payWindowUi = smsCodeFinishListener.owner.bankNameView;
        // Opens the SMS verify popup, passing the hostView of the window reached via
        // owner.bankNameView.
        payWindowUi.showSmsVerifyPopup(payWindowUi.hostView);
    }
}
