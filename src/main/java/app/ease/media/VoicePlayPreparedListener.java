/*
 * Notifies the static currentListener before the owner's player starts, then sets the static
 * playing flag and starts the owner's animation.
 */
package app.ease.media;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Starts playback once the media player is prepared.
 */
public class VoicePlayPreparedListener implements MediaPlayer.OnPreparedListener {
	public final VoicePlayClickListener owner;

	public VoicePlayPreparedListener(VoicePlayClickListener VoicePlayClickListener) {
		owner = VoicePlayClickListener;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Logger.logInfo("VoicePlayClickListener", "准备完毕");
		VoicePlayClickListener.currentListener.onPlayStarted();
		// VoiceStopCompletionListener reads this flag on completion: true reports onStopped, while
		// false, meaning this prepare never ran, reports onPlayFailed.
		VoicePlayClickListener.setPaused(owner, true);
		owner.mediaPlayer.start();
		VoicePlayClickListener.playing = true;
		VoicePlayClickListener.startAnimation(owner);
	}
}
