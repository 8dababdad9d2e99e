/*
 * Starts a password login from the keyboard. When the IME reports done, send, search, none or
 * null, or a hardware Enter key goes down, the listener copies both trimmed field values into the
 * activity and calls doLogin if neither value is empty.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;

public class LoginUsePasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordEditorActionListener(LoginUsePasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // keyEvent is null for soft-keyboard actions, so it is checked before use; requiring
        // ACTION_DOWN stops the key-up of the same Enter press from starting a second login.
        if (EditorInfo.IME_NULL == actionId
                || EditorInfo.IME_ACTION_NONE == actionId
                || EditorInfo.IME_ACTION_DONE == actionId
                || EditorInfo.IME_ACTION_SEND == actionId
                || EditorInfo.IME_ACTION_SEARCH == actionId
                || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            // Both values are stored in the activity before the emptiness check, so doLogin reads
            // the trimmed copies; for example, " a b " is stored as "a b".
            LoginUsePasswordActivity.setPhoneNumber(activity, LoginUsePasswordActivity.getPhoneEditText(activity).getText().toString().trim());
            LoginUsePasswordActivity.setPassword(activity, LoginUsePasswordActivity.getPasswordEditText(activity).getText().toString().trim());
            // If either field is blank after trimming, nothing happens and no message is shown.
            if (!TextUtils.isEmpty(LoginUsePasswordActivity.getPhoneNumber(activity)) && !TextUtils.isEmpty(LoginUsePasswordActivity.getPassword(activity))) {
                LoginUsePasswordActivity.doLogin(activity);
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs.
        return false;
    }
}
