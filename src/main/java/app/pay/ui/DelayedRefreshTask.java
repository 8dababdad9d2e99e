package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/** 延迟执行的刷新任务。 */
public class DelayedRefreshTask implements Runnable {
  private final TransPayUiHelperActivity activity;

  public DelayedRefreshTask(TransPayUiHelperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Asks the server again for the default payment way of the pay sheet.
    TransPayUiHelperActivity.fetchPaymentDetail(activity);
  }
}
