/*
 * Click handler that calls onPositive on the ConfirmListener and then closes the given Dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public final class HelpConfirmAltDismissListener implements View.OnClickListener {

  public final DialogHelp.ConfirmListener callback;
  public final Dialog dialog;

  public HelpConfirmAltDismissListener(DialogHelp.ConfirmListener callback, Dialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    callback.onPositive();
    // The callback runs first; any exception from dismiss is printed and swallowed.
    try {
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
