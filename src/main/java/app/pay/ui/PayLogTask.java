package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.Logger;

public class PayLogTask implements Runnable {
    public final String smsCode;
    public final SmsCodeFinishListener smsCodeFinishListener;

    public PayLogTask(SmsCodeFinishListener smsCodeFinishListener, String smsCode) {
        this.smsCodeFinishListener = smsCodeFinishListener;
        this.smsCode = smsCode;

    }

    @Override
    public void run() {
        // Checks the SMS with the listener's billNo and this smsCode, then logs the billNo.
        RechargePopupWindow.checkUnionPaySms(smsCodeFinishListener.callback.payHelper, smsCodeFinishListener.billNo, smsCode);
        Logger.logInfo("newOrderPaySn===", smsCodeFinishListener.billNo);
    }
}
