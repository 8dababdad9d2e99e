/*
 * Enum singleton that owns one MediaPlayer for the call ring tone, plus the vibration that goes
 * with it. playRinging replaces any existing player, loads the bundled asset tone or, if that
 * fails, a ring file path, prepares it asynchronously and attaches prepared and error listeners
 * that receive this instance. cancelPlayRing stops the vibration, then stops and releases the
 * player. isCallOut keeps the kind of ring last requested.
 */
package com.alsanix.skymonkey.patient.agora;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;

import app.video.callbacks2.RingPreparedListener;
import app.video.callbacks2.RingErrorListener;

public enum VideoCallRingEnumPresenter {

    INSTANCE;

    public boolean isCallOut;
    /**
     * Null whenever no ring is loaded; every release in this enum also sets it to null.
     */
    public MediaPlayer mMediaPlayer;

    private void cancelVibrator() {
        VibratorUtil.cancelVibration();
    }

    private void startVibrator() {
         VibratorUtil.vibratePattern(VibratorUtil.longPattern, true);

    }

    /**
     * Vibration is cancelled first, so it stops even when there is no player; if stop throws, the
     * catch still releases the player.
     */
    public void cancelPlayRing() {
        try {
            cancelVibrator();
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    public void playRinging(boolean isCallOut) {
        this.isCallOut = isCallOut;
        try {
            // Any old player is stopped and released before a new one is made, so at most one
            // player exists.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            } else {
                mMediaPlayer = new MediaPlayer();
            }
        }

        try {
            AssetManager assetManager = MyApp.mContext.getAssets();
            AssetFileDescriptor afd;
            // Both branches open the same asset; only the non-call-out branch also starts
            // vibration.
            if (isCallOut) {
                afd = assetManager.openFd("video_callout_tone.mp3");
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } else {
                afd = assetManager.openFd("video_callout_tone.mp3");
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                startVibrator();
            }
            // A bright screen lock with ACQUIRE_CAUSES_WAKEUP turns the screen on while playing (the
            // flag alone is no wake lock level). setWakeMode needs the WAKE_LOCK permission.
            mMediaPlayer.setWakeMode(MyApp.mContext, PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP);
            // Returns at once; readiness is reported to the prepared listener attached below.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // reset returns the player to its idle state, so a new data source can be set.
            mMediaPlayer.reset();

            // If the ring path is empty, the player is released and set to null, so no listeners
            // are attached below.
            String mRingPath = FileManager.getRingPath();
            if(!TextUtils.isEmpty(mRingPath)){
                try {
                    mMediaPlayer.setDataSource(mRingPath);
                    mMediaPlayer.prepareAsync();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }else{
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnPreparedListener(new RingPreparedListener(this));
                // The error listener also gets isCallOut, so it knows which kind of ring failed.
                mMediaPlayer.setOnErrorListener(new RingErrorListener(this,isCallOut));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
