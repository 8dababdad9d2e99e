/*
 * Runs later, probably on a posted Handler or View, to hide the activity's union code layout and
 * clear its code input so the user can enter a new code.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/** 隐藏错误提示并清空密码输入框。 */
public class ResetPasswordTask implements Runnable {
  private final TransPayUiHelperActivity activity;

  public ResetPasswordTask(TransPayUiHelperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    TransPayUiHelperActivity.getUnionCodeLayout(activity).setVisibility(View.INVISIBLE);
    TransPayUiHelperActivity.getCodeView(activity).clear();
  }
}
