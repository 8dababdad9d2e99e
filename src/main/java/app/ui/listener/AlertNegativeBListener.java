/*
 * Click handler that dismisses the given AlertDialog first and then, when a ConfirmListener is
 * present, calls its onPositive method.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public final class AlertNegativeBListener implements View.OnClickListener {

  public final AlertDialog dialog;
  public final DialogHelp.ConfirmListener callback;

  public AlertNegativeBListener(AlertDialog dialog, DialogHelp.ConfirmListener callback) {
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    // Exceptions from dismiss are caught and printed only, so the callback is reached even if
    // closing fails.
    try {
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (callback != null) {
      callback.onPositive();
    }
  }
}
