package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;

/**
 * Listener for the new-pay-password field; input changes are ignored.
 */
public class SetPayPwdNewInputListener implements widget.keyboard.scroll.KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public SetPayPwdNewInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * No-op, so typing in this field triggers nothing here.
     */
    @Override
    public void onInputChanged(int i, EditText e1) {
    }
}
