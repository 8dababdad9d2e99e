/*
 * Confirm-dialog callbacks that reach the identity info screen through the owner's activity field.
 * Confirming asks that activity to request the call-phone permission; declining empties the ID
 * card and name fields and moves focus to the name field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 身份信息确认对话框监听 - IdentityInfoInAuthNameActivity
 */
public class IdentityInfoDialogListener3 implements DialogHelp.ConfirmListener {
    /**
     * Every call goes through owner.activity; this class holds no reference to the activity
     * itself.
     */
    public final IdentityInfoCheckCallback owner;

    public IdentityInfoDialogListener3(IdentityInfoCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        IdentityInfoInAuthNameActivity.callRequestCallPhonePermission(owner.activity);
    }

    @Override
    public void onNegative() {
        IdentityInfoInAuthNameActivity.getIdCardEdit(owner.activity).setText("");
        IdentityInfoInAuthNameActivity.getNameEdit(owner.activity).setText("");
        IdentityInfoInAuthNameActivity.getIdCardEdit(owner.activity).clearFocus();
        IdentityInfoInAuthNameActivity.getNameEdit(owner.activity).requestFocus();
    }
}
