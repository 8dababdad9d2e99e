/*
 * Click listener that opens AddHomeNumberActivity for a result with request code 0, so the answer
 * comes back to the identity-info activity, which must match code 0 when it handles the result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

public class HomeLoginIdentityClickListener implements View.OnClickListener {
  public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

  public HomeLoginIdentityClickListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivityForResult(new Intent(activity, AddHomeNumberActivity.class), 0);
  }
}
