/*
 * Once preparation finishes, sets the activity's ring player to loop and starts it, so the ring
 * repeats. It acts on getRingPlayer, not on the mp argument.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

public class VideoAnswerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAnswerActivity activity;

    public VideoAnswerPreparedListener(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoAnswerActivity.getRingPlayer(activity).setLooping(true);
        VideoAnswerActivity.getRingPlayer(activity).start();
    }
}
