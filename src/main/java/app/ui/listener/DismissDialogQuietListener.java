/*
 * Click handler that only dismisses the given Dialog, printing and dropping any exception that
 * dismiss throws.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogQuietListener implements View.OnClickListener {

  public final Dialog dialog;

  public DismissDialogQuietListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
