/*
 * MediaPlayer seek-complete hook that forwards the event to MyVideoView's own seek-complete
 * listener when one is set, and does nothing otherwise.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.MyVideoView;

public class VideoSeekListener implements android.media.MediaPlayer.OnSeekCompleteListener {
    public final MyVideoView videoView;

    public VideoSeekListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(android.media.MediaPlayer mediaPlayer) {
        if (MyVideoView.getOnSeekCompleteListener(videoView) != null) {
            MyVideoView.getOnSeekCompleteListener(videoView).onSeekComplete(mediaPlayer);
        }
    }
}
