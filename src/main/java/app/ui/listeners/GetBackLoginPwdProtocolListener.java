/*
 * Keyboard-scroll listener for the screen where a phone number is entered to recover the login
 * password; it hides or shows the protocol row as the input state changes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackLoginPwdProtocolListener implements KeyboardScrollHelper.EditTextActionListener {
    private final GetBackLoginPwdOfInputPhoneActivity activity;

    public GetBackLoginPwdProtocolListener(GetBackLoginPwdOfInputPhoneActivity activity) { this.activity = activity; }

    @Override
    public void onInputStateChanged(int id, EditText editText) {
        // State 1 hides the protocol row with INVISIBLE, which keeps its space in the layout, and
        // every other id shows the row again.
        if (id == 1) {
            activity.findViewById(R.id.ll_protocol).setVisibility(View.INVISIBLE);
        } else {
            activity.findViewById(R.id.ll_protocol).setVisibility(View.VISIBLE);
        }
    }
}
