/*
 * Runnable that shows a short toast announcing that a download has begun; the stored
 * DownLoadAPKUtils is not used when it runs.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class DownloadStartToastRunnable implements Runnable {

  public final DownLoadAPKUtils utils;

  public DownloadStartToastRunnable(DownLoadAPKUtils utils) {
    this.utils = utils;
  }

  @Override
  public void run() {
    UiUtils.showToast((CharSequence) "开始下载...");
  }
}
