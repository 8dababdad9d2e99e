/*
 * Reacts to focus changes on a field of HomeMainLoginIdentityInfoInAuthNameActivity. It copies the
 * focus state into the activity's verifying flag, clears its checking flag, hides one of the two
 * keyboards, and shows or hides the clear-name icon.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

public class IdentityInfoFocusListener implements View.OnFocusChangeListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public IdentityInfoFocusListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HomeMainLoginIdentityInfoInAuthNameActivity.setVerifying(activity, hasFocus);
        HomeMainLoginIdentityInfoInAuthNameActivity.setChecking(activity, false);

        if (hasFocus) {
            // Gaining focus hides the helper's custom keyboard layout, and losing focus hides the
            // system soft input. Neither keyboard is opened here.
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();

        } else {
            KeyboardUtils.hideSoftInput(activity);
        }
        // The clear-name icon is visible only while the field has focus and the real name is
        // non-empty. INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        if (hasFocus && !TextUtils.isEmpty(HomeMainLoginIdentityInfoInAuthNameActivity.getRealName(activity))) {
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.VISIBLE);
        } else {
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteNameIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
