/*
 * Completion handler for the new pay-password entry in the modify flow. Once a full code is
 * entered, it compares the code with the old password and either shows a same-password message
 * dialog or starts the confirm screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayPwdNewInputCallback implements SBView.CodeCompleteListener {

    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;

    public PayPwdNewInputCallback(SetUpOfModifyPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String psw) {
        // TextUtils.equals treats two nulls as equal, so a null old password matches only a null
        // entry.
        if (TextUtils.equals(SetUpOfModifyPayPwdInputNewPwdActivity
                .getOldPayPassword(activity), psw)) {
            DialogHelp.showStringResMessageDialog(R.string.old_password_with_new_same, "", "重新输入",
                    new ModifyPayPwdDialogListener2(this));
        } else {
            // The extras user_pay_pwd and old_user_pay_pwd carry the new and old passwords to the
            // confirm screen.
            Intent intent = new Intent(activity, SetUpOfModifyPayPwdInputNewConfirmActivity.class);
            intent.putExtra("user_pay_pwd", psw);
            intent.putExtra("old_user_pay_pwd", SetUpOfModifyPayPwdInputNewPwdActivity
                    .getOldPayPassword(activity));
            activity.startActivity(intent);
        }
    }
}
