/*
 * Click listener bound to one PayWindowUi and one phone number; every click triggers an SMS resend
 * for that number, and the clicked view is ignored.
 */
package app.pay.ui;

import android.view.View;

public class VerifyResendClickListener implements View.OnClickListener {
    public final String phone;
    public final PayWindowUi parent;

    public VerifyResendClickListener(PayWindowUi payWindowUi, String phoneNumber) {
        this.parent = payWindowUi;
        this.phone = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        // Passes the phone number captured at construction to onResendSms.
        this.parent.onResendSms(phone);

    }
}
