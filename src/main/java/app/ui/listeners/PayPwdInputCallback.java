/*
 * When the code view reports a complete entry, the entered password goes to the confirm screen as
 * the "user_pay_pwd" extra and this new-password screen finishes, so Back from confirmation does
 * not return here.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class PayPwdInputCallback implements SBView.CodeCompleteListener {
  public final SetUpOfAddPayPwdInputNewPwdActivity activity;

  public PayPwdInputCallback(SetUpOfAddPayPwdInputNewPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCodeComplete(String password) {
    Intent intent = new Intent(activity, SetUpOfAddPayPwdInputNewConfirmActivity.class);
    intent.putExtra("user_pay_pwd",password);
    activity.startActivity(intent);
    activity.finish();
  }
}
