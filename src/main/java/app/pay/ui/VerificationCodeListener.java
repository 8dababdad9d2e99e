/*
 * When the verification code is fully entered, hides the alert dialog, which keeps it for a later
 * show unlike dismiss, then posts three tasks on the window's handler at 50, 150 and 300 ms, the
 * last one receiving the entered code.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.VerificationCodeView;

public class VerificationCodeListener implements VerificationCodeView.OnFinishListener {
    public final String phone;
    public final PayWindowUi parent;

    public VerificationCodeListener(PayWindowUi payWindowUi, String phoneNumber) {
        this.parent = payWindowUi;
        this.phone = phoneNumber;
    }

    @Override
    public void onInputFinished(String code) {
        parent.alertDialog.hide();
        PayWindowUi.getHandler(this.parent).postDelayed(new KeyboardShowRunnable2(this), 50);
        PayWindowUi.getHandler(this.parent).postDelayed(new PayStatusPollRunnable(this), 150);
        PayWindowUi.getHandler(this.parent).postDelayed(new DeferredCallRunnable(this, code), 300);
    }
}
