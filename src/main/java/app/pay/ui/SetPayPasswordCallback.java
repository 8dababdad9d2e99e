/*
 * Network callback for the pay-password request. On success it opens SetUpOfGetBackPayPwdActivity
 * from the helper's parent activity. On error it closes the loading HUD and shows a dialog only
 * for one specific code.
 */
package app.pay.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class SetPayPasswordCallback implements NetworkCallback {
  private final WalletPayHelper owner;
  public SetPayPasswordCallback(WalletPayHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    HttpErrorBean httpErrorBean =GsonUtil.fromJson2( e.getMessage(),HttpErrorBean.class);
    // Only 410002 shows a dialog, with empty button handlers. Any other error, or a message that
    // does not parse, just ends the loading silently.
    if (httpErrorBean!=null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
      DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogCallback(this));
    }
  }

  @Override
  public void onSuccess(String s) {
    LoadingUtils.dismissLoadingHud();
    final Intent intent = new Intent(WalletPayHelper.getParentActivity(owner), SetUpOfGetBackPayPwdActivity.class);
    WalletPayHelper.getParentActivity(owner).startActivity(intent);
  }
}
