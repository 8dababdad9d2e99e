/*
 * Lets the user start identity entry over when the negative dialog button is pressed: the ID card
 * and name are emptied, and focus leaves the ID card field for the name field. The positive button
 * runs no code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 修改后的回调
 */

public class IdentityInfoDialogListener2 implements DialogHelp.ConfirmListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoDialogListener2(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        IdentityInfoInAuthNameActivity.getNameEdit(activity).setText("");
        IdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        IdentityInfoInAuthNameActivity.getNameEdit(activity).requestFocus();
    }
}
