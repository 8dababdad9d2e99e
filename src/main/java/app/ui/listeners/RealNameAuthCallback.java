/*
 * Network callback for the bank-card real-name check. Both outcomes dismiss the loading indicator
 * first; errors are forwarded to the activity's forwardCheckException, and success shows a success
 * toast, then either closes screens or navigates onward.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class RealNameAuthCallback implements NetworkCallback {
  public final UseBankCardInfoCheckInAuthRealNameActivity activity;

  public RealNameAuthCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    UseBankCardInfoCheckInAuthRealNameActivity.forwardCheckException(this.activity, e);
  }

  @Override
  public void onSuccess(String response) {
    LoadingUtils.dismissLoadingHud();
    try {
      ToastUtils.showSuccessToast(this.activity, R.drawable.iv_real_name_success);
      // When getIsAddSpecial is true, the top five activities are finished through
      // ActivityStackManager with the flag true; otherwise the activity picks the next screen.
      // Exceptions here are only printed.
      if (UseBankCardInfoCheckInAuthRealNameActivity.getIsAddSpecial(this.activity)) {
        ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
      } else {
        UseBankCardInfoCheckInAuthRealNameActivity.triggerNavigateAfterAuth(this.activity);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
