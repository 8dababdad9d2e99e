/*
 * Receives KeyboardScrollHelper input-state callbacks for
 * SetUpOfGetBackPayPwdOfInputNewPwdActivity. Its callback body is empty, so a change of field
 * position or EditText produces no action here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackPayPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    private final SetUpOfGetBackPayPwdOfInputNewPwdActivity activity;

    public GetBackPayPwdInputListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int position, EditText et) {

    }
}
