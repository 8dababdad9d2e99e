/*
 * Confirm listener whose positive and negative handlers are both empty, so choosing either button
 * runs no extra code.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback implements DialogHelp.ConfirmListener {
    private final SetPayPasswordCallback owner;
  public EmptyDialogCallback(SetPayPasswordCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onPositive() {

  }

  @Override
  public void onNegative() {

  }


}
