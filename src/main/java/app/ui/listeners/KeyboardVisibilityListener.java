/*
 * Coordinates the system keyboard with the custom keyboard used for
 * IdentityInfoInAuthNameActivity's ID-card field, so the two are not left showing together.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import app.ui.listener.KeyboardVisibilityWatcher;

public class KeyboardVisibilityListener implements KeyboardVisibilityWatcher.KeyboardListener {
    public final IdentityInfoInAuthNameActivity activity;

    public KeyboardVisibilityListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean visible, int keyboardSize) {
        // When the system keyboard appears, the custom one is hidden. When the system keyboard
        // goes away, the custom one is shown only while the ID-card field has focus, and hidden
        // otherwise.
        if (visible) {
            IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else {
            if (!IdentityInfoInAuthNameActivity.getIdCardEdit(activity).hasFocus()) {
                IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
            } else {
                IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).showKeyboardLayout(IdentityInfoInAuthNameActivity.getIdCardEdit(activity), 4, -1);
            }
        }
        // If the helper reports its custom keyboard as showing, the soft input is hidden so that
        // only one keyboard remains.
        if (IdentityInfoInAuthNameActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
