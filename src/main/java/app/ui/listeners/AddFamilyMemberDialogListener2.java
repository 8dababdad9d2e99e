/*
 * Handles the two buttons of a confirm dialog on the add-family-member screen. The positive button
 * passes the activity to the service phone helper. The negative button clears the name and ID card
 * fields so the user can start again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

public class AddFamilyMemberDialogListener2 implements DialogHelp.ConfirmListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberDialogListener2(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onNegative() {
        AddFamilyMemberActivity.getIdCardEdit(activity).setText("");
        AddFamilyMemberActivity.getNameEdit(activity).setText("");
        // The ID card field drops focus before the name field asks for it, so the name field ends
        // up focused when the soft input toggle runs.
        AddFamilyMemberActivity.getIdCardEdit(activity).clearFocus();
        AddFamilyMemberActivity.getNameEdit(activity).requestFocus();
        KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
    }
}
