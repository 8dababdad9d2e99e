/*
 * Delayed last step of the payment code entry: it passes the payment helper, the order pay serial
 * and the entered code to callCheckSmsCode, then logs the serial. The helper and serial are
 * reached through the finish callback that scheduled it.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.Logger;

public class OrderPaySnLogRunnable implements Runnable {
    public final PayFinishCallback parent;
    public final String smsCode;

    public OrderPaySnLogRunnable(PayFinishCallback payFinishCallback, String code) {
        parent = payFinishCallback;
        smsCode = code;
    }

    @Override
    public void run() {
        UnionPayHelper.callCheckSmsCode(parent.parent.parent, parent.orderPaySn, smsCode);
        Logger.logInfo("newOrderPaySn===", parent.orderPaySn);
    }
}
