/*
 * MediaPlayer completion hook for MyVideoView: it sets the view's current state to 5, then
 * forwards the event to the view's own completion listener when one is set.
 */
package app.pay.ui;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.view.MyVideoView;

public class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final MyVideoView videoView;

    public VideoCompletionListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MyVideoView.setCurrentState(videoView, 5);
        if (MyVideoView.getOnCompletionListener(videoView) != null) {
            MyVideoView.getOnCompletionListener(videoView).onCompletion(mediaPlayer);
        }
    }
}
