package app.pay.ui;

import android.view.View;

public class PayCodeHideDelayTask implements Runnable {
    public final SmsCodeFinishListener smsCodeFinishListener;

    public PayCodeHideDelayTask(SmsCodeFinishListener smsCodeFinishListener) {
        this.smsCodeFinishListener = smsCodeFinishListener;
    }

    @Override
    public void run() {
        // Hides the content layout of the window reached through the listener's callback.
        RechargePopupWindow.getContentLayout(smsCodeFinishListener.callback.payHelper).setVisibility(View.INVISIBLE);
    }
}
