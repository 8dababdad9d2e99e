/*
 * Confirm-dialog listener holding the home page activity, like AgencyHomeNoopDialogListener. Its
 * positive and negative callbacks are both empty, so neither button triggers anything here.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AgencyHomeNoopDialogListenerAlt implements DialogHelp.ConfirmListener {
  public final AgencyHomePageActivity activity;

  public AgencyHomeNoopDialogListenerAlt(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive() {
  }

  @Override
  public void onNegative() {
  }
}
