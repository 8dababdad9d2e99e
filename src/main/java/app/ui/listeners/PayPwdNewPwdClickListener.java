/*
 * Click listener that opens the custom keyboard on the password view's EditText when the keyboard
 * is not already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;

public class PayPwdNewPwdClickListener implements View.OnClickListener {
  public final SetUpOfAddPayPwdInputNewPwdActivity activity;

  public PayPwdNewPwdClickListener(SetUpOfAddPayPwdInputNewPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A null helper makes the tap do nothing, and the isKeyboardShowing check keeps a second tap
    // from calling showKeyboardLayout again.
    if (SetUpOfAddPayPwdInputNewPwdActivity.getKeyboardHelper(this.activity) != null) {
      if (!SetUpOfAddPayPwdInputNewPwdActivity.getKeyboardHelper(this.activity).isKeyboardShowing) {
        SetUpOfAddPayPwdInputNewPwdActivity.getKeyboardHelper(this.activity).showKeyboardLayout(SetUpOfAddPayPwdInputNewPwdActivity.getPasswordView(this.activity).getEditText(),1, -1);
      }
    }
  }
}
