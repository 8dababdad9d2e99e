/*
 * MediaPlayer error hook for MyVideoView: it sets the current state to -1 and forwards the player
 * and both error codes to the view's error listener when set.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.MyVideoView;

public class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {
    public final MyVideoView videoView;

    public VideoErrorListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int i1) {
        MyVideoView.setCurrentState(videoView, -1);
        if (MyVideoView.getOnErrorListener(videoView) != null) {
            MyVideoView.getOnErrorListener(videoView).onError(mediaPlayer, i, i1);
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not also called.
        return true;
    }
}
