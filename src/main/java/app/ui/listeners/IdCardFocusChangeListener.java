/*
 * Reacts to the ID card field gaining or losing focus by updating the activity's flags and
 * choosing which keyboard to hide. It also shows the clear icon only while the field is focused
 * and holds text.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

/**
 * Focus listener of the ID card field of IdentityInfoInAuthNameActivity.
 */
public class IdCardFocusChangeListener implements View.OnFocusChangeListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdCardFocusChangeListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The ID card focus is kept in the "back from real name" flag, which the ID card watcher
        // reads; the name focus flag is reset.
        IdentityInfoInAuthNameActivity.setBackFromRealName(activity, hasFocus);
        // Every focus change clears the verified flag, whichever way focus moved.
        IdentityInfoInAuthNameActivity.setPatientVerified(activity, false);
        // Gaining focus hides the system keyboard and losing it hides the activity's keyboard
        // layout, so the two keyboards do not show at the same time.
        if (hasFocus) {
            IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideSystemKeyboard();
        } else {
            IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        }
        // The icon shows only while the field is focused and not empty; for example, leaving a
        // filled field hides it.
        if (hasFocus && !TextUtils.isEmpty(IdentityInfoInAuthNameActivity.getIdCard(activity))) {
            IdentityInfoInAuthNameActivity.getIdCardDeleteIcon(activity).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does not
            // shift when it appears.
            IdentityInfoInAuthNameActivity.getIdCardDeleteIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
