/*
 * Click handler for an action sheet's first entry: it calls onTakePhoto on the ActionSheetListener
 * and then dismisses the dialog, with no guard around dismiss.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

public final class UiFirstActionDismissListener implements View.OnClickListener {

  public final UiUtils.ActionSheetListener callback;
  public final Dialog dialog;

  public UiFirstActionDismissListener(UiUtils.ActionSheetListener callback, Dialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    callback.onTakePhoto();
    dialog.dismiss();
  }
}
