/*
 * Hides the protocol row of the SMS code login activity while KeyboardScrollHelper reports input
 * state 1, and shows it for any other state.
 */
package app.login.listener;

import android.view.View;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SmsProtocolInputListener implements KeyboardScrollHelper.EditTextActionListener {

    public final _LoginUseSmsCodeActivity activity;

    public SmsProtocolInputListener(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
        // INVISIBLE keeps the row's space, so the layout around it does not move when the state
        // changes; any value other than 1, such as 0, restores it.
        if (i == 1) {
            activity.findViewById(R.id.ll_protocol).setVisibility(View.INVISIBLE);
        } else {
            activity.findViewById(R.id.ll_protocol).setVisibility(View.VISIBLE);
        }
    }
}
