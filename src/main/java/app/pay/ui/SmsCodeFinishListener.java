/*
 * Handles a completed SMS code in the recharge flow by scheduling three tasks by delay: one at 100
 * ms and one at 200 ms on the popup's handler, then one at 500 ms carrying the code.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.ui.view.SBView;

/**
 * 短信完成监听
 */
public class SmsCodeFinishListener implements SBView.CodeCompleteListener {

    public final RechargeSmsCallback callback;
    public final String billNo;

    public SmsCodeFinishListener(RechargeSmsCallback callback, String billNo) {
        this.callback = callback;
        this.billNo = billNo;
    }

    @Override
    public void onCodeComplete(String code) {
        RechargePopupWindow.getHandler(this.callback.payHelper).postDelayed(new PayCodeHideDelayTask(this), 100);
        RechargePopupWindow.getHandler(this.callback.payHelper).postDelayed(new PayPrepareTask(this), 200);
        // new Handler() binds to the calling thread's looper, so this is the only task not posted
        // on the popup's handler.
        new Handler().postDelayed(new PayLogTask(this, code), 500);
    }
}
