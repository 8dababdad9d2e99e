/*
 * Confirm-dialog listener for the verified-family-member activity. The positive button does
 * nothing; the negative button calls VerifiedFamilyMemberActivity.callCloseStack on the held
 * activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifiedFamilyMemberDialogListener implements DialogHelp.ConfirmListener {

    public final VerifiedFamilyMemberActivity holder;

    public VerifiedFamilyMemberDialogListener(VerifiedFamilyMemberActivity verifiedFamilyMemberActivity) {
        this.holder = verifiedFamilyMemberActivity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        VerifiedFamilyMemberActivity.callCloseStack(holder);
    }
}
