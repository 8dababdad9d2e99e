/*
 * Runs when the code view reports a complete code and schedules three steps. A ViewHideTask runs
 * at 100 ms and the password keyboard is shown at 200 ms, both on the helper's handler. The code
 * check runs at 500 ms on a new Handler bound to the calling thread's looper.
 */
package app.listeners;

import android.os.Handler;

import com.alsanix.skymonkey.patient.ui.view.SBView;

public class PayFinishCallback implements SBView.CodeCompleteListener {
    public final PayOrderCallback parent;
    public final String orderPaySn;

    public PayFinishCallback(PayOrderCallback payOrderCallback, String paySn) {
        parent = payOrderCallback;
        orderPaySn = paySn;
    }

    @Override
    public void onCodeComplete(String code) {
        UnionPayHelper.getHandler(parent.parent).postDelayed(new ViewHideTask(this), 100);
        UnionPayHelper.getHandler(parent.parent).postDelayed(new PayStatusRunnable(this), 200);
        new Handler().postDelayed(new OrderPaySnLogRunnable(this, code), 500);
    }
}
