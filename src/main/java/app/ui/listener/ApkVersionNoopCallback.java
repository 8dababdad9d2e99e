/*
 * NetworkCallback whose onSuccess and onError both do nothing; the stored DownLoadAPKUtils
 * reference is never read in this class.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;

import app.net.NetworkCallback;

public class ApkVersionNoopCallback implements NetworkCallback {

  public final DownLoadAPKUtils utils;

  public ApkVersionNoopCallback(DownLoadAPKUtils utils) {
    this.utils = utils;
  }

  @Override
  public void onSuccess(String response) {
  }

  @Override
  public void onError(Exception error) {
  }
}
