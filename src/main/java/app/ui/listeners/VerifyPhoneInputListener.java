/*
 * Input-state listener for KeyboardScrollHelper on the phone-verification screen;
 * onInputStateChanged has an empty body, so any index and field reported to it cause no action.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class VerifyPhoneInputListener implements KeyboardScrollHelper.EditTextActionListener {
  public final VerifyYourPhoneInAuthNameActivity activity;

  public VerifyPhoneInputListener(VerifyYourPhoneInAuthNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInputStateChanged(int index, EditText editText) {
  }
}
