/*
 * Focus listener for the identity-info screen. It sets the checking flag to match focus and resets
 * the verifying flag. It switches between hiding the system keyboard and hiding the custom
 * keyboard layout. It shows the ID card delete icon only while focused with a stored number.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

public class HomeIdentityNameFocusListener implements View.OnFocusChangeListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeIdentityNameFocusListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        // HomeIdentityIdCardWatcher reads checking to decide the delete icon, so it follows focus
        // here. Verifying is reset to false on every focus change.
        HomeMainLoginIdentityInfoInAuthNameActivity.setChecking(activity, hasFocus);
        HomeMainLoginIdentityInfoInAuthNameActivity.setVerifying(activity, false);
        if (hasFocus) {
            // Gaining focus hides the system keyboard; losing focus hides the keyboard helper's
            // own layout instead.
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideSystemKeyboard();
        } else {
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        }
        // For example, focused with a stored number "1101" gives VISIBLE. Unfocused, or focused
        // with an empty number, gives INVISIBLE.
        if (!hasFocus || TextUtils.isEmpty(HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardNumber(activity))) {
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteIdCardIcon(activity).setVisibility(View.INVISIBLE);
        } else {
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteIdCardIcon(activity).setVisibility(View.VISIBLE);
        }
    }
}
