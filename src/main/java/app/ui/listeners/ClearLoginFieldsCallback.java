/*
 * Confirm-dialog listener that, on the negative button, empties the ID-card and real-name fields
 * of HomeMainLoginIdentityInfoInAuthNameActivity; the positive button leaves them untouched.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 清除登录相关输入框的回调实现
 */
public class ClearLoginFieldsCallback implements DialogHelp.ConfirmListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public ClearLoginFieldsCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 不需要处理
    }

    @Override
    public void onNegative() {
        // Both fields are cleared first, then focus is moved off the ID field and onto the name
        // field so the next keystrokes go into the name.
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).clearFocus();
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(activity).requestFocus();
    }
}
