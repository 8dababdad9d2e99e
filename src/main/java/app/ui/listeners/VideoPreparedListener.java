/*
 * Once the media player is prepared, sets the publish screen's video view to loop and starts
 * playback. The screen is reached through the activity field of the owning touch listener.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoRecordTouchListener owner;

    public VideoPreparedListener(VideoRecordTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        SendVideoPublishActivity.getVideoView(owner.activity).setLooping(true);
        SendVideoPublishActivity.getVideoView(owner.activity).start();
    }
}
