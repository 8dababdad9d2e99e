package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog listener for the too-frequent-request dialog shown by {@link AddFamilyMemberCallback2};
 * both buttons do nothing.
 */
public class AddFamilyMemberDialogListener4 implements DialogHelp.ConfirmListener {

    /**
     * Neither button reads the owner; both callbacks leave all state untouched.
     */
    public final AddFamilyMemberCallback2 owner;

    public AddFamilyMemberDialogListener4(AddFamilyMemberCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // no-op
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
