/*
 * Starts the ring once the player is prepared. Looping is switched on unconditionally, and
 * playback begins on the presenter's mMediaPlayer, not on the mp argument passed in.
 */
package app.video.callbacks2;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;

    public class RingPreparedListener implements MediaPlayer.OnPreparedListener {
        public final VideoCallRingEnumPresenter presenter;

        public RingPreparedListener(VideoCallRingEnumPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            presenter.mMediaPlayer.setLooping(true);
            presenter.mMediaPlayer.start();
        }
    }
