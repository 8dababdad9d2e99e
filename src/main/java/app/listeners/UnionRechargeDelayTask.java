/*
 * Runnable run after a recharge order is submitted: it has the helper show the SMS code dialog for
 * the response's recharge bill number, then logs whether the alert dialog is showing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;
import com.alsanix.skymonkey.patient.utils.Logger;

public class UnionRechargeDelayTask implements Runnable {
    public final UnionRechargeRequestCallback requestCallback;
    public final SubmitUnionRechargeResponseBean response;

    public UnionRechargeDelayTask(UnionRechargeRequestCallback requestCallback, SubmitUnionRechargeResponseBean response) {
        this.requestCallback = requestCallback;
        this.response = response;
    }

    @Override
    public void run() {
        requestCallback.tradeHolder.showSmsCodeDialog(response.getRechargeBillNo());
        Logger.logInfo("VedioConsultUnionPay==", requestCallback.tradeHolder.alertDialog.isShowing() + "");
    }
}
