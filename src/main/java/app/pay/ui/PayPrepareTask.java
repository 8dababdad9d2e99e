package app.pay.ui;

public class PayPrepareTask implements Runnable {
    public final SmsCodeFinishListener smsCodeFinishListener;

    public PayPrepareTask(SmsCodeFinishListener smsCodeFinishListener) {
        this.smsCodeFinishListener = smsCodeFinishListener;
    }

    @Override
    public void run() {
        PayWindowUi payWindowUi = smsCodeFinishListener.callback.payHelper;
        // Opens the SMS verify popup, passing the hostView of the window reached via
        // callback.payHelper.
        payWindowUi.showSmsVerifyPopup(payWindowUi.hostView);
    }
}
