/*
 * Click handler that closes the given Dialog with no exception guard, so a failure in dismiss
 * propagates to the caller.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogPlainListener implements View.OnClickListener {

  public final Dialog dialog;

  public DismissDialogPlainListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
