/*
 * Handles focus changes on the new-password field. It records this field's focus in the activity,
 * marks the repeat field as unfocused, and shows the new-password clear icon only while this field
 * is focused and non-empty.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;

public class PwdNewFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginPwdModifyInputNewActivity activity;

    public PwdNewFocusChangeListener(LoginPwdModifyInputNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginPwdModifyInputNewActivity.setNewPwdFocused(activity, hasFocus);
        // The repeat flag is reset both when this field gains focus and when it loses it.
        LoginPwdModifyInputNewActivity.setRepeatPwdFocused(activity, false);

        if (LoginPwdModifyInputNewActivity.isNewPwdFocused(activity) && !TextUtils.isEmpty(LoginPwdModifyInputNewActivity.getNewPwd(activity))) {
            LoginPwdModifyInputNewActivity.getClearNewPwdIcon(activity).setVisibility(View.VISIBLE);
            // Only one clear icon shows at a time, so the repeat field's icon is hidden when this
            // one appears.
            LoginPwdModifyInputNewActivity.getClearRepeatPwdIcon(activity).setVisibility(View.INVISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, while the text watcher hides the
            // same icon with GONE.
            LoginPwdModifyInputNewActivity.getClearNewPwdIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
