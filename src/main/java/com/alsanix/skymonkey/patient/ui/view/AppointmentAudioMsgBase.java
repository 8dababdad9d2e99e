/*
 * A horizontal row of an icon and a label that plays at most one audio clip at a time. A click
 * goes to AppointmentAudioClickListener with the message id. playAudio stops any current clip,
 * prepares a new MediaPlayer synchronously and keeps it together with its Uri. playListener hears
 * about every start, stop and completion, and detaching the view stops playback.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.utils.Logger;

import app.audio.AudioPlayListener;
import app.pay.ui.AppointmentAudioClickListener;
import app.pay.ui.AudioPlaybackListener;

/**
 * One voice message row: a tap fetches the message's file, then plays it; the icon view follows
 * the playback.
 */
public class AppointmentAudioMsgBase extends LinearLayout {
    public ImageView animView;
    public TextView labelView;
    public final String messageId;
    public MediaPlayer player;
    public Uri playingUri;
    /**
     * An AudioPlaybackListener over this row, receiving each start, stop and completion along with
     * the clip's Uri.
     */
    public AudioPlayListener playListener = new AudioPlaybackListener(this);

    public AppointmentAudioMsgBase(Context context, String messageId, String label) {
        super(context);
        this.messageId = messageId;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        animView = new ImageView(context);
        addView(animView);
        labelView = new TextView(context);
        labelView.setText(label);
        addView(labelView);
        setOnClickListener(new AppointmentAudioClickListener(this, messageId));
    }

    /** Plays the file at path; a clip still playing is stopped first. */
    public static void playAudio(AppointmentAudioMsgBase msg, String path) {
        // Stopping first keeps one player per row; the old clip reports onPlayStop before the new
        // one starts.
        msg.stopAudio();
        final Uri uri = Uri.parse(path);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // On completion the player is released before the listener is told, so the listener
            // already sees player and playingUri as null.
            mediaPlayer.setOnCompletionListener(mp -> {
                msg.releasePlayer();
                msg.playListener.onPlayComplete(uri);
            });
            // prepare blocks the calling thread until the data source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The fields are set only after start succeeds. On any exception the new player is
            // released, and the fields stay null as stopAudio left them.
            msg.player = mediaPlayer;
            msg.playingUri = uri;
            msg.playListener.onPlayStart(uri);
        } catch (Exception e) {
            Logger.logWarn("AppointmentAudioMsgBase", "play failed: " + e.getMessage());
            mediaPlayer.release();
        }
    }

    public void stopAudio() {
        if (player != null) {
            // The Uri is saved before releasePlayer clears it, so onPlayStop receives the clip
            // that was actually playing.
            Uri uri = playingUri;
            player.stop();
            releasePlayer();
            playListener.onPlayStop(uri);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUri = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback when the row leaves the window, so its player is released.
        stopAudio();
    }
}
