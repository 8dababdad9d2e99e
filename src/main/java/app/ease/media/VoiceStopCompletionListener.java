/*
 * On completion, releases and nulls the owner's MediaPlayer and stops playback. It then reports to
 * the shared currentListener according to the owner's paused flag, resets that flag and logs the
 * voice path.
 */
package app.ease.media;

import android.media.MediaPlayer;

import com.alsanix.skymonkey.patient.utils.Logger;

public class VoiceStopCompletionListener implements MediaPlayer.OnCompletionListener {
	public final VoicePlayClickListener owner;

	public VoiceStopCompletionListener(VoicePlayClickListener VoicePlayClickListener) {
		owner = VoicePlayClickListener;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Logger.logInfo("VoicePlayClickListener", "播放完毕");
		owner.mediaPlayer.release();
		owner.mediaPlayer = null;
		owner.stopPlaying();
		// The flag is set true only in VoicePlayPreparedListener, so false here means the player
		// never prepared and completion counts as a failure.
		if (!VoicePlayClickListener.isPaused(owner)) {
			VoicePlayClickListener.currentListener.onPlayFailed();
		} else {
			VoicePlayClickListener.currentListener.onStopped();
		}
		// Reset so the next play starts from false and must reach onPrepared again to be reported
		// as stopped.
		VoicePlayClickListener.setPaused(owner, false);
		Logger.logInfo("VoicePlayClickListener", "uriPath  \n" + VoicePlayClickListener.getVoicePath(owner));
	}
}
