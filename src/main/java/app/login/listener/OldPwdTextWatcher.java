/*
 * Keeps the old-password screen's stored password in step with its input field. After each edit it
 * stores the trimmed text and passes that same value to refreshClearIcon. The before and on hooks
 * are empty, so all the work happens once the edit is complete.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputOldActivity;

public class OldPwdTextWatcher implements TextWatcher {

    public final LoginPwdModifyInputOldActivity activity;

    public OldPwdTextWatcher(LoginPwdModifyInputOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is read again instead of using s. Trimming turns "  ab " into "ab", and an
        // input of only spaces into an empty string.
        LoginPwdModifyInputOldActivity.setOldPwd(activity, LoginPwdModifyInputOldActivity.getOldPwdEdit(activity).getText().toString().trim());
        LoginPwdModifyInputOldActivity.refreshClearIcon(activity, LoginPwdModifyInputOldActivity.getOldPwd(activity));
    }
}
