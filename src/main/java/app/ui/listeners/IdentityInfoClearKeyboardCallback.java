/*
 * Performs the same reset as IdentityInfoClearCallback, using the activity of an
 * IdentityAuthResultCallback. The negative button clears the ID card and name fields, returns
 * focus to the name field and then schedules a soft-keyboard toggle. The positive button does
 * nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

public class IdentityInfoClearKeyboardCallback implements DialogHelp.ConfirmListener {
    public final IdentityAuthResultCallback holder;

    public IdentityInfoClearKeyboardCallback(IdentityAuthResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        IdentityInfoInAuthNameActivity.getIdCardEdit(holder.activity).setText("");
        IdentityInfoInAuthNameActivity.getNameEdit(holder.activity).setText("");
        IdentityInfoInAuthNameActivity.getIdCardEdit(holder.activity).clearFocus();
        IdentityInfoInAuthNameActivity.getNameEdit(holder.activity).requestFocus();
        // The toggle is scheduled last, after the name field already has focus.
        KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
    }
}
