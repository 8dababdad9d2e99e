/*
 * Password-input listener for KeyboardScrollHelper on the phone-verification screen;
 * onInputChanged has an empty body, so changes reported with any index have no effect.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class VerifyPhoneTextWatcher implements KeyboardScrollHelper.PasswordInputListener {
  public final VerifyYourPhoneInAuthNameActivity activity;

  public VerifyPhoneTextWatcher(VerifyYourPhoneInAuthNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInputChanged(int index, EditText editText) {
  }
}
