/*
 * Dialog listener shown when the pay password has failed too many times. Both buttons first
 * dismiss the password popup, then take different exits.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 支付密码错误次数达到上限
 */
public class PayLimitDialogListener implements DialogHelp.ConfirmListener {
    public final PayPwdVerifyCallback verifyCallback;

    public PayLimitDialogListener(PayPwdVerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    @Override
    public void onPositive() {
        // The popup is dismissed before finish(), so it is closed while its activity still exists.
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).dismiss();
        verifyCallback.activity.finish();
    }

    @Override
    public void onNegative() {
        Handler pwdRetryHandler = new Handler();
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).dismiss();
        // new Handler() binds to the calling thread's looper. After 400 ms FinishActivityTask
        // opens the forget-password screen rather than finishing the activity.
        pwdRetryHandler.postDelayed(new FinishActivityTask(this), 400);
    }
}
