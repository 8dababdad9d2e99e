package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.Logger;

public class PayLogTask implements Runnable {
    public final String orderNo;
    public final SmsCodeFinishListener smsCodeFinishListener;

    public PayLogTask(SmsCodeFinishListener smsCodeFinishListener, String orderNo) {
        this.smsCodeFinishListener = smsCodeFinishListener;
        this.orderNo = orderNo;

    }

    @Override
    public void run() {
        // Checks the SMS with the listener's billNo and this orderNo, then logs the billNo.
        RechargePopupWindow.checkUnionPaySms(smsCodeFinishListener.callback.payHelper, smsCodeFinishListener.billNo, orderNo);
        Logger.logInfo("newOrderPaySn===", smsCodeFinishListener.billNo);
    }
}
