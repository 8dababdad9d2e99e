/*
 * Once the media player has prepared the video, this listener turns on looping for the upload
 * screen's vertical video view and then starts it. Looping is set before start, so the preview
 * restarts after each finish.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.UploadVideoActivity;

/**
 * OnPreparedListener to set video looping
 *
 */
public class UploadVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final UploadVideoActivity activity;

    public UploadVideoPreparedListener(UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        UploadVideoActivity.getVerticalVideo(activity).setLooping(true);
        UploadVideoActivity.getVerticalVideo(activity).start();
    }
}
