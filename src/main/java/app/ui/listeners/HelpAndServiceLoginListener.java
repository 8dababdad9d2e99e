/*
 * Confirm listener for a dialog on HelpAndServiceActivity. The negative button opens
 * LoginUseSmsCodeActivity, and the positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HelpAndServiceLoginListener implements DialogHelp.ConfirmListener {
    public final HelpAndServiceActivity activity;

    public HelpAndServiceLoginListener(HelpAndServiceActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The login screen is started on top, and HelpAndServiceActivity itself is not finished.
        activity.startActivity(new Intent(activity, LoginUseSmsCodeActivity.class));

    }
}
