/*
 * MediaPlayer prepared hook for MyVideoView that acts only when the current state is 1: it moves
 * the state to 2, copies duration and video size from the player, then acts on the target state.
 */
package app.pay.ui;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.view.MyVideoView;

public class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final MyVideoView videoView;

    public VideoPreparedListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(android.media.MediaPlayer mediaPlayer) {
        if (MyVideoView.getCurrentState(videoView) == 1) {
            MyVideoView.setCurrentState(videoView, 2);
            // Each read has its own try, so a failed duration read still lets width and height be
            // copied.
            try {
                MyVideoView.setDuration(videoView, mediaPlayer.getDuration());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                MyVideoView.setVideoWidth(videoView, mediaPlayer.getVideoWidth());
                MyVideoView.setVideoHeight(videoView, mediaPlayer.getVideoHeight());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            int k = MyVideoView.getTargetState(videoView);
            switch (k) {
                // Target 2 notifies the view's prepared listener with the player stored on the
                // view, not the callback argument; target 3 starts playback; any other target does
                // nothing.
                case 2:
                    if (MyVideoView.getOnPreparedListener(videoView) != null) {
                        MyVideoView.getOnPreparedListener(videoView).onPrepared(MyVideoView.getMediaPlayer(videoView));
                    }
                    break;
                case 3:
                    videoView.startPlayback();
                    break;
            }
        }
    }
}
