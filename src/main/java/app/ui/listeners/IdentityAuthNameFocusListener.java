/*
 * Keeps the identity screen's keyboards and flags in step with the real-name field's focus:
 * gaining focus hides the custom keyboard layout, and losing it hides the system soft input.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

/**
 * 个人信息完善-真实姓名输入框 焦点变化监听器
 */
public class IdentityAuthNameFocusListener implements View.OnFocusChangeListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityAuthNameFocusListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every focus change copies the focus state into the verified flag and clears the
        // back-from-real-name flag.
        IdentityInfoInAuthNameActivity.setPatientVerified(activity, hasFocus);
        IdentityInfoInAuthNameActivity.setBackFromRealName(activity, false);
        if (hasFocus) {
            IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else {
            KeyboardUtils.hideSoftInput(activity);
        }

        // The clear-name icon shows only while the field has focus and the stored name is
        // non-empty; INVISIBLE keeps its space in the layout.
        if (hasFocus && !TextUtils.isEmpty(IdentityInfoInAuthNameActivity.getAuthName(activity))) {
            IdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.VISIBLE);
        } else {
            IdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
