/*
 * Confirm-dialog listener for VerifiedUserInfoPromptV2Activity where the positive button does
 * nothing and the negative button starts the add-patient request through the activity's static
 * callRequestAddPatient.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 验证提示对话框回调
 */
public class VerifiedPromptDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedUserInfoPromptV2Activity activity;

    public VerifiedPromptDialogCallback(VerifiedUserInfoPromptV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 不需要处理
    }

    @Override
    public void onNegative() {
        VerifiedUserInfoPromptV2Activity.callRequestAddPatient(activity);
    }
}
