/*
 * Confirm-dialog listener for the add-family-member screen: the negative button sends the
 * add-patient SMS through the activity's static helper, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFamilyMemberDialogListener3 implements DialogHelp.ConfirmListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberDialogListener3(AddFamilyMemberActivity activity) { this.activity = activity; }
    @Override public void onPositive() { }
    @Override public void onNegative() {
        AddFamilyMemberActivity.sendAddPatientSms(activity);
    }
}
