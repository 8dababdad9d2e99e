/*
 * When playback completes, releases and nulls the owner's MediaPlayer, stops the owner's playback,
 * then reports onStopped to the shared static currentListener.
 */
package app.ease.media;

import android.media.MediaPlayer;

public class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {

	public final VoicePlayClickListener owner;

	public VoicePlayCompletionListener(VoicePlayClickListener VoicePlayClickListener) {
		owner = VoicePlayClickListener;
	}

	@Override
	public void onCompletion(MediaPlayer vp) {
		owner.mediaPlayer.release();
		owner.mediaPlayer = null;
		owner.stopPlaying();
		VoicePlayClickListener.currentListener.onStopped();
	}
}
