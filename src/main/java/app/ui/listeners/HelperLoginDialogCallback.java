/*
 * Dialog confirm listener for Helper9KActivity whose negative choice opens LoginUseSmsCodeActivity
 * from that activity; the positive choice does nothing, and neither choice finishes
 * Helper9KActivity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HelperLoginDialogCallback implements DialogHelp.ConfirmListener {
    public final Helper9KActivity activity;

    public HelperLoginDialogCallback(Helper9KActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Helper9KActivity act = activity;
        act.startActivity(new Intent(act, LoginUseSmsCodeActivity.class));
    }
}
