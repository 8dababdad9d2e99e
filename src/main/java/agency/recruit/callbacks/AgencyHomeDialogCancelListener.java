/*
 * Dialog listener that AgencySetPayPwdCallback attaches to its error dialog. Both button callbacks
 * are empty, so choosing either one takes no further action.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AgencyHomeDialogCancelListener implements DialogHelp.ConfirmListener {
  public final AgencySetPayPwdCallback owner;

  public AgencyHomeDialogCancelListener(AgencySetPayPwdCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onPositive() {
  }

  @Override
  public void onNegative() {

  }
}
