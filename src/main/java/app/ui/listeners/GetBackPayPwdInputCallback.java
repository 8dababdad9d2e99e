/*
 * Keeps the identity step of payment-password recovery in step with the ID card field. Each
 * reported input change copies that field's current text into the activity's idNumber and
 * refreshes the next-step state.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

public class GetBackPayPwdInputCallback implements app.keyboard.widget.KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public GetBackPayPwdInputCallback(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
        // Reads the ID card field directly, not the EditText that was passed in, and must run
        // before refreshNextState.
        SetUpOfGetBackPayPwdOfIdentityActivity.setIdNumber(this.activity, SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(this.activity).getText().toString());
        SetUpOfGetBackPayPwdOfIdentityActivity.refreshNextState(this.activity);
    }
}
