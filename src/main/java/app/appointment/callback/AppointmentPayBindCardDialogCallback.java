/*
 * Dialog listener for the pay screen's bind-card prompt that sends the user on to the next setup
 * screen; only the negative button acts.
 */
package app.appointment.callback;

import android.content.Intent;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AppointmentPayBindCardDialogCallback implements DialogHelp.ConfirmListener {

    public final AppointmentPayActivity activity;

    public AppointmentPayBindCardDialogCallback(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // An auth status of -1 opens the identity screen with 3. Any other status opens the
        // add-bank-card screen directly. The status is the value the wallet callback stores from
        // realnameType.
        if (AppointmentPayActivity.getAuthStatus(activity) == -1) {
            IdentityInfoInAuthNameActivity.start(activity, 3);
        } else {
            Intent intent = new Intent(activity, AddBankInMyBindBankCardListActivity.class);
            activity.startActivity(intent);
        }
    }
}
