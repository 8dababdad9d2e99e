/*
 * Dialog callback for identity info: the negative button asks the activity held by the parent
 * IdentityAuthResultCallback to send the add-patient SMS, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 身份信息认证弹框回调 */
public class IdentityInfoDialogCallback implements DialogHelp.ConfirmListener {
    public final IdentityAuthResultCallback parent;
    public IdentityInfoDialogCallback(IdentityAuthResultCallback parent) { this.parent = parent; }
    @Override public void onPositive() { }
    @Override public void onNegative() { IdentityInfoInAuthNameActivity.callSendAddPatientSms(parent.activity); }
}
