/*
 * Handles the response of a pay-password request for the agency home page. Success opens the
 * screen for setting up a pay password, and failure can show a warning dialog.
 */
package agency.recruit.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class AgencySetPayPwdCallback implements NetworkCallback {
  public final AgencyHomePageActivity activity;

  public AgencySetPayPwdCallback(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    // The exception message is parsed as a JSON error body, and when parsing yields null the error
    // passes with no feedback.
    HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
    if (httpErrorBean != null) {
      String errorCode = httpErrorBean.getErrCode();
      // Only this one error code produces feedback: a dialog using the oprate_too_fast string,
      // with a listener whose buttons do nothing. Other codes show nothing.
      if (TextUtils.equals(errorCode, "410002")) {
        DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new AgencyHomeDialogCancelListener(AgencySetPayPwdCallback.this));
      }
    }
  }

  @Override
  public void onSuccess(String s) {
    LoadingUtils.dismissLoadingHud();
    Intent intent = new Intent(activity, SetUpOfAddPayPwdActivity.class);
    activity.startActivity(intent);
  }
}
