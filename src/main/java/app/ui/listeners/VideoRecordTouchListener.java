/*
 * Press-and-hold recording control of SendVideoPublishActivity. Pressing the control starts
 * recording and hides the hint, send and cancel views; moving sets a cancelling flag from how far
 * the finger is above the control; releasing either discards the clip or stops it and plays it
 * back in a loop. All state lives on the activity and its presenter, read and written through
 * static accessors.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

/**
 * 视频录制触摸监听器
 */
public class VideoRecordTouchListener implements View.OnTouchListener {
    public final SendVideoPublishActivity activity;

    public VideoRecordTouchListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Only ACTION_DOWN on the control returns true; consuming the down event is what makes
        // Android deliver the following MOVE and UP events of that gesture to this listener.
        boolean handled = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.main_press_control:
                        SendVideoPublishActivity.getPresenter(activity).startRecord();
                        SendVideoPublishActivity.startPressAnimationOf(activity);
                        SendVideoPublishActivity.getPressHintView(activity).setVisibility(View.GONE);
                        SendVideoPublishActivity.getSendView(activity).setVisibility(View.GONE);
                        SendVideoPublishActivity.getCancelView(activity).setVisibility(View.GONE);
                        handled = true;
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                switch (view.getId()) {
                    case R.id.main_press_control:
                        // Y is relative to the view's top, so dragging above it gives a negative
                        // Y; e.g. Y = -15 yields 15, which exceeds 10 and marks cancelling, while
                        // Y = -5 yields 5 and does not.
                        float zoom = 0F - motionEvent.getY();
                        SendVideoPublishActivity.setCancelling(activity, zoom > 10);
                        SendVideoPublishActivity.refreshCancelText(activity);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    case R.id.main_press_control:
                        // On release without cancelling: a zero second count only resets the
                        // pressing flag, a count under 10 cancels the recording with a too-short
                        // toast, and 10 or more stops it and shows the preview.
                        if (!SendVideoPublishActivity.isCancelling(activity)) {
                            if (SendVideoPublishActivity.getRecordSeconds(activity) == 0) {
                                SendVideoPublishActivity.setPressing(activity, false);
                            } else if (SendVideoPublishActivity.getRecordSeconds(activity) < 10) {
                                SendVideoPublishActivity.getPresenter(activity).cancelRecord();
                                Toast.makeText(activity, "时间太短", Toast.LENGTH_SHORT).show();
                                SendVideoPublishActivity.setPressing(activity, false);
                            } else {
                                SendVideoPublishActivity.getPresenter(activity).stopRecord();
                                SendVideoPublishActivity.setPressing(activity, true);
                                SendVideoPublishActivity.getPressHintView(activity).setVisibility(View.GONE);
                                SendVideoPublishActivity.getSendView(activity).setVisibility(View.GONE);
                                SendVideoPublishActivity.getCancelView(activity).setVisibility(View.GONE);
                                //赋值播放
                                String recordedPath = SendVideoPublishActivity.getPresenter(activity).getRecordedPath();
                                SendVideoPublishActivity.getVideoView(activity).setVisibility(View.VISIBLE);
                                SendVideoPublishActivity.getVideoView(activity).setVideoPath(recordedPath);
                                SendVideoPublishActivity.setRecordedPath(activity, SendVideoPublishActivity.getPresenter(activity).getRecordedPath());
                                // The stored count is divided by 10 once recording stops, e.g. 57
                                // becomes 5, with integer division dropping the remainder.
                                SendVideoPublishActivity.setRecordSeconds(activity, SendVideoPublishActivity.getRecordSeconds(activity) / 10);

                                SendVideoPublishActivity.getVideoView(activity).setVisibility(View.VISIBLE);
                                SendVideoPublishActivity.getVideoView(activity).setVideoPath(recordedPath);
                                // A prepared listener is attached before checking isReady, and
                                // looping playback is started directly only when the view already
                                // reports ready.
                                SendVideoPublishActivity.getVideoView(activity).setOnPreparedListener(new VideoPreparedListener(this));
                                if (SendVideoPublishActivity.getVideoView(activity).isReady()) {
                                    SendVideoPublishActivity.getVideoView(activity).setLooping(true);
                                    SendVideoPublishActivity.getVideoView(activity).start();
                                }
                            }
                        } else {
                            // Cancelling gesture: the recording is discarded regardless of its
                            // length and the pressing flag is cleared.
                            SendVideoPublishActivity.getPresenter(activity).cancelRecord();
                            Toast.makeText(activity, "取消保存", Toast.LENGTH_SHORT).show();
                            SendVideoPublishActivity.setPressing(activity, false);
                        }
                        break;
                }
                break;
        }

        return handled;
    }
}
