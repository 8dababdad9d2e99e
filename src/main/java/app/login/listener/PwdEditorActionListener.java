/*
 * Starts password login from the keyboard. When the editor reports a none, null, done, send or
 * search action, or an Enter key-down event, it reads the phone and password fields and calls
 * doLogin only if both are non-empty after trimming.
 */
package app.login.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;

public class PwdEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginUsePwdActivity activity;

    public PwdEditorActionListener(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for soft-keyboard actions, which is why it is checked before use.
        // Enter key-up events are ignored, so one press of Enter leads to at most one login
        // attempt.
        if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_NONE
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {

            String sob = LoginUsePwdActivity.getPhoneEdit(activity).getText().toString().trim();
            String mima = LoginUsePwdActivity.getPasswordEdit(activity).getText().toString().trim();

            if (!TextUtils.isEmpty(sob) && !TextUtils.isEmpty(mima)) {
                LoginUsePwdActivity.doLogin(activity);
            }
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }
}
