/*
 * Drives the playback animation of an appointment audio message view from player events. Start
 * runs the AnimationDrawable background of the view's animView; stop and completion halt it and
 * rewind it to its first frame. Each event does nothing when animView is null or its background is
 * not an AnimationDrawable.
 */
package app.pay.ui;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.util.Log;

import com.alsanix.skymonkey.patient.ui.view.AppointmentAudioMsgBase;

import app.audio.AudioPlayListener;

public class AudioPlaybackListener implements AudioPlayListener {

    public final AppointmentAudioMsgBase audioMsgBase;

    public AudioPlaybackListener(AppointmentAudioMsgBase audioMsgBase) {
        this.audioMsgBase = audioMsgBase;
    }

    @Override
    public void onPlayStart(Uri uri) {
        Log.d("AppointmentAudioMsgBase", "var1:" + uri);
        // instanceof is also false for a null background, so this one check covers both a missing
        // background and one of another type.
        if (audioMsgBase.animView != null && audioMsgBase.animView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable background = (AnimationDrawable) audioMsgBase.animView.getBackground();
            background.start();
        }
    }

    @Override
    public void onPlayStop(Uri uri) {
        if (audioMsgBase.animView != null && audioMsgBase.animView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable background = (AnimationDrawable) audioMsgBase.animView.getBackground();
            background.stop();
            // Frame 0 is selected after stopping, so the animation rests on its first frame rather
            // than wherever playback ended.
            background.selectDrawable(0);
        }
    }

    @Override
    public void onPlayComplete(Uri uri) {
        if (audioMsgBase.animView != null && audioMsgBase.animView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable background = (AnimationDrawable) audioMsgBase.animView.getBackground();
            background.stop();
            // Same reset as onPlayStop, so a finished clip and a stopped one leave the view in the
            // same state.
            background.selectDrawable(0);
        }
    }
}
