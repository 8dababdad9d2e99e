/*
 * Chooses between the system soft keyboard and the custom keyboard layout on
 * SetUpOfGetBackPayPwdOfIdentityActivity whenever the keyboard watcher reports a change. The
 * custom layout is hidden when isShowEnd is true or the ID-card field lacks focus, and otherwise
 * it is shown for that field.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import app.ui.listener.KeyboardVisibilityWatcher;

public class SetUpPayPwdKeyboardListener implements KeyboardVisibilityWatcher.KeyboardListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public SetUpPayPwdKeyboardListener(SetUpOfGetBackPayPwdOfIdentityActivity activity) { this.activity = activity; }

    @Override
    public void onKeyboardChanged(boolean isShowEnd, int keyBoardHeight) {
        // Branches are checked in order, so isShowEnd wins even while the ID-card field has focus.
        if (isShowEnd) {
            SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).hideKeyboardLayout();
        } else if (!SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(activity).hasFocus()) {
            SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).hideKeyboardLayout();
        } else {
            // The 4 and -1 are passed to showKeyboardLayout unchanged.
            SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).showKeyboardLayout(SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(activity), 4, -1);
        }

        // This is checked after the branches above, so if the custom layout is showing now, the
        // system soft input is hidden as well.
        if (SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).isKeyboardShowing) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
