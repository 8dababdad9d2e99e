/*
 * On a media player error, restarts ringing through the presenter with the same loop flag this
 * listener was built with.
 */
package app.video.callbacks2;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;

    public class RingErrorListener implements MediaPlayer.OnErrorListener {
        public final VideoCallRingEnumPresenter presenter;
        public final boolean loop;

        public RingErrorListener(VideoCallRingEnumPresenter presenter, boolean loop) {
            this.presenter = presenter;
            this.loop = loop;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            presenter.playRinging(loop);
            // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
            // listener if one is set.
            return false;
        }
    }
