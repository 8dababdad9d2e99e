/*
 * Handler for MyVideoView: message 0 hides the controls, and message 1 updates progress and
 * reschedules itself.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Message;

import com.alsanix.skymonkey.patient.ui.view.MyVideoView;

public class VideoProgressHandler extends Handler {
    public final MyVideoView videoView;

    public VideoProgressHandler(MyVideoView view) {
        this.videoView = view;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                videoView.hideControls();
                break;
            case 1:
                // While in playback, arg1 goes to updateProgress and a copy with the same args is
                // resent after arg2 ms, e.g. arg2 = 1000 repeats each second; leaving playback
                // ends the loop.
                if (videoView.isInPlaybackState()) {
                    videoView.updateProgress(message.arg1);
                    Message message2 = MyVideoView.getProgressHandler(videoView).obtainMessage(1, message.arg1, message.arg2);
                    sendMessageDelayed(message2, message.arg2);
                }
                break;
        }

        super.handleMessage(message);
    }
}
