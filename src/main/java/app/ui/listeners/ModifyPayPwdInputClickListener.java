/*
 * Click handler for the pay-password input that opens the activity's custom keyboard on the
 * input's EditText.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;

/** 修改支付密码输入框点击监听 */
public class ModifyPayPwdInputClickListener implements View.OnClickListener {
    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;
    public ModifyPayPwdInputClickListener(SetUpOfModifyPayPwdInputNewPwdActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        // When the helper is null the click does nothing, and a keyboard that is already showing
        // is left alone, so repeated taps do not open it again.
        if (SetUpOfModifyPayPwdInputNewPwdActivity.getKeyboardHelper(activity) != null) {
            if (!SetUpOfModifyPayPwdInputNewPwdActivity.getKeyboardHelper(activity).isKeyboardShowing) {
                SetUpOfModifyPayPwdInputNewPwdActivity.getKeyboardHelper(activity)
                        .showKeyboardLayout(SetUpOfModifyPayPwdInputNewPwdActivity.getPasswordInputView(activity).getEditText(), 1, -1);
            }
        }
    }
}
