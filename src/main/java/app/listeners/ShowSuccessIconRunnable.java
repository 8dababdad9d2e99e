/*
 * When run, makes the balance-payment success icon in the owner's password dialog view visible and
 * changes nothing else.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

public class ShowSuccessIconRunnable implements Runnable {
    public final PaymentVerifyWindow owner;

    public ShowSuccessIconRunnable(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.payPasswordDialog.getPasswordView().findViewById(R.id.balance_to_pay_success_icon).setVisibility(View.VISIBLE);
    }
}
