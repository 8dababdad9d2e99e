/*
 * Listener for the real-name prompt that ReferralFormCallback shows on error 200131. The negative
 * button starts IdentityInfoInAuthNameActivity from the form page, which stays open underneath.
 * The positive button does nothing.
 */
package app.appointment.callback;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 功能：后台没有实名，弹出实名框，用户选择去实名
 */

public class RealNameDialogListener implements DialogHelp.ConfirmListener {

    public final ReferralFormCallback parent;

    public RealNameDialogListener(ReferralFormCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(parent.activity, IdentityInfoInAuthNameActivity.class);
        parent.activity.startActivity(intent);
    }
}
