/*
 * Final step after an SMS code is entered. It checks the code against the order pay serial number
 * through the wallet helper, then logs that serial number.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.Logger;

public class OrderPaySnLogRunnable implements Runnable {

    public final CountdownFinishListener holder;
    /**
     * Holds the SMS code that CountdownFinishListener passes in. The order serial number comes
     * from the holder instead.
     */
    public final String paySn;

    public OrderPaySnLogRunnable(CountdownFinishListener countdownFinishListener, String paySn) {
        this.holder = countdownFinishListener;
        this.paySn = paySn;
    }

    @Override
    public void run() {
        WalletPayHelper.invokeCheckUnionSms(this.holder.owner.owner, this.holder.orderPaySn, this.paySn);
        Logger.logInfo("newOrderPaySn===", this.holder.orderPaySn);
    }
}
