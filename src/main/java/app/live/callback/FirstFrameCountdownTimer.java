package app.live.callback;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class FirstFrameCountdownTimer extends CountDownTimer {
    public final VideoServiceConnectHelper helper;
    public final long totalMillis;

    /**
     * 构造
     *
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public FirstFrameCountdownTimer(
        VideoServiceConnectHelper helper, long millisInFuture, long countDownInterval, long count) {
      super(millisInFuture, countDownInterval);
      this.helper = helper;
      // totalMillis comes from count, not millisInFuture, and is only used for the seconds in the
      // log.
      this.totalMillis = count;
    }
    @Override
    public void onFinish() {
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      // A run time of -1 means the expert's first frame has not arrived yet, so full screen is
      // forced and timing starts.
      if (VideoServiceConnectHelper.getRunTotalTimeOf(helper) == -1) {
        SocketLogger.logVideoInfo("VideoServiceConnectHelper",
            String.format("onUserJoin %ds内未收到第一帧，自动打开全屏", totalMillis / 1000L));
        // parseInt throws NumberFormatException if the uid string is not numeric.
        VideoServiceConnectHelper.userJoinedStartRunTimeOf(helper, Integer.parseInt(VideoServiceConnectHelper.getExpertUidOf(helper)));
      }
    }
    @Override
    public void onTick(long millisUntilFinished) {
      if (!VideoServiceConnectHelper.isDestroyed && VideoServiceConnectHelper.getRunTotalTimeOf(helper) == -1) {
        SocketLogger.logVideoInfo("VideoServiceConnectHelper",
            String.format("等待第一帧 %ds", millisUntilFinished / 1000L));
      } else {
        // Cancelling stops further ticks and also prevents onFinish from running.
        cancel();
      }
    }
  }
