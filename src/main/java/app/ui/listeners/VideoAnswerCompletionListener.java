/*
 * Releases the MediaPlayer whose playback completed. After release that instance can no longer
 * play, so playing again needs a new player.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

public class VideoAnswerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoAnswerActivity activity;

    public VideoAnswerCompletionListener(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
