/*
 * Network callback for the identity check of a new patient. On success it copies the phone, name
 * and ID-card text, plus the bind-user UID, from the activity into an Intent for
 * VerifiedAndAddPatientActivity. On failure it dismisses the loading indicator first, then parses
 * the exception message as an HttpErrorBean to decide whether to show a dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class IdentityInfoAuthCallback implements NetworkCallback {
  public final IdentityInfoInAuthNameActivity activity;

  public IdentityInfoAuthCallback(IdentityInfoInAuthNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    String msg = e.getMessage();
    Logger.logWarn(this, "[Exception msg]" + msg);
    // The exception message is read as the server's JSON error body; only code "410002" shows the
    // R.string.oprate_too_fast dialog, while a null parse result or any other code shows nothing.
    HttpErrorBean errorB = GsonUtil.fromJson2(msg, HttpErrorBean.class);
    if (errorB != null) {
      if (TextUtils.equals(errorB.getErrCode(), "410002")) {
        DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast,
                "", "我知道了", new EmptyDialogCallback3(this));
      }
    }
  }

  @Override
  public void onSuccess(String response) {
    try {
      Logger.logInfo("IdentityInfoInAutheA", "" + IdentityInfoInAuthNameActivity.getPhoneText(this.activity).getText());
      Logger.logInfo("IdentityInfoInAutheA", "" + IdentityInfoInAuthNameActivity.getNameEdit(this.activity).getText());
      Logger.logInfo("IdentityInfoInAutheA", "" + IdentityInfoInAuthNameActivity.getIdCardEdit(this.activity).getText());

      Intent intent = new Intent(this.activity, VerifiedAndAddPatientActivity.class);
      // Each value is prefixed with "", so a null getText() becomes the string "null" rather than
      // a null extra.
      intent.putExtra("req_add_patient_mobile", "" + IdentityInfoInAuthNameActivity.getPhoneText(this.activity).getText());
      intent.putExtra("req_add_patient_name", "" + IdentityInfoInAuthNameActivity.getNameEdit(this.activity).getText());
      intent.putExtra("req_add_patient_idcard", "" + IdentityInfoInAuthNameActivity.getIdCardEdit(this.activity).getText());
      intent.putExtra("req_add_patient_uid", "" + IdentityInfoInAuthNameActivity.getCanBePatientBean(this.activity).getBindUserUid());

      this.activity.startActivity(intent);
      // The indicator is dismissed only after the launch returns; an exception on an earlier step
      // jumps to the catch, which prints the trace.
      LoadingUtils.dismissLoadingHud();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
