/*
 * Chooses remote stream quality: among the helper's surface views whose soft reference still holds
 * a view, excluding the local uid, the tallest gets stream type 0 (big stream) and every other
 * gets type 1 (small stream).
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import java.lang.ref.SoftReference;
import java.util.Map;

public class RemoteStreamTypeSwitchTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper helper;

public RemoteStreamTypeSwitchTask(PatientRemoteVideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      //定义指针保存面积最大的view的key
      Map.Entry<Integer, SoftReference<SurfaceView>> largestView = null;
      for (Map.Entry<Integer, SoftReference<SurfaceView>> entry : helper.surfaceViews.entrySet()) {
        //对当前entry的值非空判定
        if (entry.getValue() != null && entry.getValue().get() != null) {
          // Only height is compared: heights 300, 900, 600 in that order make 300 largest first,
          // then 900 replaces it and 300 is set to small, and 600 is set to small directly; a tie
          // keeps the earlier view.
          if (entry.getKey() != helper.getEngineConfig().uid && (largestView == null || largestView.getValue().get().getHeight() < entry.getValue().get().getHeight())) {
            if (largestView != null) {
              //判定存在面积更大的view存在,上次最大的设置为小流
              helper.getRtcEngine().setRemoteVideoStreamType(largestView.getKey(), 1);
            }
            largestView = entry;
          } else if (entry.getKey() != helper.getEngineConfig().uid && largestView != null
              && largestView.getValue().get().getHeight() >= entry.getValue().get().getHeight()) {
            //当前view小于较大面积的view，则设置为小流
            helper.getRtcEngine().setRemoteVideoStreamType(entry.getKey(), 1);
          }
        }
      }
      // Uid 0 is never set to the big stream, even when its view is tallest.
      if (largestView != null && largestView.getKey() != 0) {
        //面积最大的view设置为大流
        helper.getRtcEngine().setRemoteVideoStreamType(largestView.getKey(), 0);
      }
    }
  }
