/*
 * Network callback that opens the certification screen through AgencyCertificationActivity.start
 * once the request succeeds. The response body is not read, and a failure shows no message and
 * changes no loading state.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyCertificationActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

import app.net.NetworkCallback;

public class AgencyCertificationSuccessCallback implements NetworkCallback {
  public final AgencyHomePageActivity activity;

  public AgencyCertificationSuccessCallback(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
  }

  @Override
  public void onSuccess(String s) {
    AgencyCertificationActivity.start(activity);
  }
}
