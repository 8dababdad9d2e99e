/*
 * Dialog listener for the real-name screen: the positive choice leaves the screen open, and the
 * negative choice finishes the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RealNameDialogCallback implements DialogHelp.ConfirmListener {
  public final UseBankCardInfoCheckInAuthRealNameActivity activity;

  public RealNameDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive() {

  }

  @Override
  public void onNegative() {
    this.activity.finish();
  }
}
