/*
 * Focus listener on the identity step of pay password recovery. Each focus change sets the
 * activity's name flag to the focus state and clears its ID flag. Gaining focus hides the system
 * keyboard, and losing it hides the helper's keyboard layout. The ID delete icon is visible only
 * while focused with a non-empty ID number.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

public class PayPwdFocusChangeListener implements View.OnFocusChangeListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;
    public PayPwdFocusChangeListener(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The ID flag is set to false on every focus change, whether focus is gained or lost,
        // while the name flag follows hasFocus.
        SetUpOfGetBackPayPwdOfIdentityActivity.setIsNameValid(activity, hasFocus);
        SetUpOfGetBackPayPwdOfIdentityActivity.setIsIdValid(activity, false);
        if (hasFocus) {
            SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).hideSystemKeyboard();
        } else {
            SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).hideKeyboardLayout();
        }
        // TextUtils.isEmpty treats null and an empty string alike, so both hide the delete icon,
        // as does losing focus.
        if (hasFocus && !TextUtils.isEmpty(SetUpOfGetBackPayPwdOfIdentityActivity.getIdNumber(activity))) {
            SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.VISIBLE);
        } else {
            SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.GONE);
        }
    }
}
