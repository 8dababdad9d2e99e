/*
 * Confirm-dialog listener for the identity step of real-name authentication; the positive button
 * is ignored, while the negative button wipes the entered ID number and real name.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 清除身份信息对话框回调实现
 */
public class ClearIdentityDialogCallback implements DialogHelp.ConfirmListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public ClearIdentityDialogCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 不需要处理
    }

    @Override
    public void onNegative() {
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).setText("");
        // Focus leaves the ID field and moves to the name field, so the user restarts entry from
        // the name.
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).requestFocus();
    }
}
