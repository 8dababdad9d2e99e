/*
 * Click handler that calls onOption4Click on the given FourOptionListener and does nothing else;
 * no dialog is closed here.
 */
package app.ui.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public final class HelpActionClickListener implements View.OnClickListener {

  public final DialogHelp.FourOptionListener callback;

  public HelpActionClickListener(DialogHelp.FourOptionListener callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    callback.onOption4Click();
  }
}
