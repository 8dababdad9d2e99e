/*
 * Keeps the identity-verification screen's stored ID number in step with its input field. Every
 * input change copies the field text into the activity and then asks the activity to refresh its
 * next button.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackLoginPwdInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public GetBackLoginPwdInputListener2(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int action, EditText editText) {
        // The copy comes before the refresh, so the refresh is called with the new text already
        // stored.
        GetBackLoginPwdVerifyIdentyInfoActivity.setIdNumberText(activity,
                GetBackLoginPwdVerifyIdentyInfoActivity.getIdNumberInput(activity).getText().toString());
        GetBackLoginPwdVerifyIdentyInfoActivity.refreshNextButton(activity);
    }
}
