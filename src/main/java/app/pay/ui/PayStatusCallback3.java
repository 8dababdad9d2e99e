/*
 * Code-complete listener for the trans-pay SMS code: it posts a hide task at 100 ms and a show
 * task at 200 ms on the activity's handler, then verification of the code at 500 ms.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class PayStatusCallback3 implements SBView.CodeCompleteListener {
    public final PayQueryCallback payOwner;
    public final String orderSn;

    public PayStatusCallback3(PayQueryCallback payOwner, String orderSn) {
        this.payOwner = payOwner;
        this.orderSn = orderSn;
    }

    @Override
    public void onCodeComplete(String code) {
        TransPayUiHelperActivity.getHandler(payOwner.activity).postDelayed(new TransPayHideRunnable(this), 100);
        TransPayUiHelperActivity.getHandler(payOwner.activity).postDelayed(new TransPayShowRunnable(this), 200);
        // This new Handler binds to the calling thread's looper instead of reusing the activity's
        // handler; all three delays still count from this call.
        Handler handler = new Handler();
        handler.postDelayed(new PaySnRunnable(this, code), 500L);
    }
}
