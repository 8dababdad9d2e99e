/*
 * Keeps the add-family-member screen's custom keyboard layout in step with the system keyboard,
 * keyed to whether the ID card field has focus.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import app.ui.listener.KeyboardVisibilityWatcher;

public class AddFamilyKeyboardListener implements KeyboardVisibilityWatcher.KeyboardListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyKeyboardListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean visible, int height) {
        // When the system keyboard appears, the custom layout is hidden so the two are not shown
        // together.
        if (visible) {
            AddFamilyMemberActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else {
            if (!AddFamilyMemberActivity.getIdCardEdit(activity).hasFocus()) {
                AddFamilyMemberActivity.getKeyboardHelper(activity).hideKeyboardLayout();
            } else {
                AddFamilyMemberActivity.getKeyboardHelper(activity).showKeyboardLayout(AddFamilyMemberActivity.getIdCardEdit(activity), 4, -1);
            }
        }
        // If the custom layout ended up showing, the system soft input is hidden as well.
        if (AddFamilyMemberActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
