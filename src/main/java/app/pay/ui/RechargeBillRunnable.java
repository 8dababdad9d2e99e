/*
 * When run, shows the verification view of the recharge popup that owns the submitting callback,
 * for the recharge bill number in the parsed submit response.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;

public class RechargeBillRunnable implements Runnable {

    public final RechargeSubmitCallback callback;

    public final SubmitUnionRechargeResponseBean bean;

    public RechargeBillRunnable(RechargeSubmitCallback callback, SubmitUnionRechargeResponseBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        RechargePopupWindow.showVerificationView(callback.payHost, bean.getRechargeBillNo());
    }
}
