/*
 * Input-state listener for KeyboardScrollHelper on the add-home-number screen; its callback
 * ignores the index and the field, so state changes trigger nothing.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class HomeNumberInputListener implements KeyboardScrollHelper.EditTextActionListener {
  public final AddHomeNumberActivity activity;

  public HomeNumberInputListener(AddHomeNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInputStateChanged(int index, EditText editText) {
  }
}
