/*
 * Confirm-dialog listener for the add-family-member screen. The negative button calls
 * AddFamilyMemberActivity.confirmLeave with the stored activity, and the positive button does
 * nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFamilyMemberDialogCallback implements DialogHelp.ConfirmListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberDialogCallback(AddFamilyMemberActivity addFamilyMemberActivity) {
        this.activity = addFamilyMemberActivity;
    }

    @Override
    public void onNegative() {
        AddFamilyMemberActivity.confirmLeave(activity);
    }

    @Override
    public void onPositive() {
    }
}
