/*
 * Click handler that calls onNegativeClick on the DialogActionCallback and then dismisses the
 * platform AlertDialog; an exception from either call propagates.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelperV2;

public final class V2ActionUDismissListener implements View.OnClickListener {

  public final DialogHelperV2.DialogActionCallback callback;
  public final AlertDialog dialog;

  public V2ActionUDismissListener(DialogHelperV2.DialogActionCallback callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    callback.onNegativeClick();
    dialog.dismiss();
  }
}
