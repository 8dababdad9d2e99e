/*
 * Runnable that asks the activity to verify the UnionPay SMS with the order sn kept by its
 * PayStatusCallback3 and the entered code held in paySn, then logs the order sn.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PaySnRunnable implements Runnable {
    public final PayStatusCallback3 codeListener;
    public final String paySn;

    public PaySnRunnable(PayStatusCallback3 codeListener, String paySn) {
        this.codeListener = codeListener;
        this.paySn = paySn;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.verifyUnionSms(codeListener.payOwner.activity, codeListener.orderSn,
                paySn);
        Logger.logInfo("newOrderPaySn===", codeListener.orderSn);
    }
}
