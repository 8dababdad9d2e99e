/*
 * Click handler for the second option of a four-option dialog: it calls onOption2Click and then
 * closes the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public final class HelpSecondActionDismissListener implements View.OnClickListener {

  public final DialogHelp.FourOptionListener callback;
  public final Dialog dialog;

  public HelpSecondActionDismissListener(DialogHelp.FourOptionListener callback, Dialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    callback.onOption2Click();
    // The callback runs before dismissal; a failure in dismiss is printed and ignored.
    try {
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
