/*
 * Dialog listener for the agency home page. The negative button asks the activity to request a
 * pay-password code, and the positive button does nothing.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AgencyHomeConfirmDialogListener implements DialogHelp.ConfirmListener {
  public final AgencyHomePageActivity activity;

  public AgencyHomeConfirmDialogListener(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNegative() {
    AgencyHomePageActivity.requestPayPasswordCode(activity);
  }

  @Override
  public void onPositive() {
  }
}
