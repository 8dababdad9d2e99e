package app.ease.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.File;

public abstract class VoicePlayClickListener implements View.OnClickListener{
    public String voicePath;
    public ImageView imageView;
    public AnimationDrawable animation = null;
    public MediaPlayer mediaPlayer = null;
    /**
     * Shared by every instance; set when local playback starts and cleared by stopPlaying or a
     * failed setup.
     */
    public static boolean playing = false;
    /**
     * The listener whose player was last set up; playVoice releases its player before creating a
     * new one, and a click during playback stops it.
     */
    public static VoicePlayClickListener currentListener = null;
    /**
     * Set through setPaused and read through isPaused; the playback code here does not consult it.
     */
    public boolean paused;

    public abstract void onPreparing();
    public abstract void onPlayStarted();
    public abstract void onStopped();
    public abstract void onPlayFailed();
    public static final String TAG = "VoicePlayClickListener";

    public VoicePlayClickListener(ImageView imageView, String voicePath) {
        this.imageView = imageView;
        this.voicePath = voicePath;
    }

    public static String getVoicePath(VoicePlayClickListener listener) {
        return listener.voicePath;
    }

    public static boolean isPaused(VoicePlayClickListener listener) {
        return listener.paused;
    }

    public static void startAnimation(VoicePlayClickListener listener) {
        listener.startAnimation();
    }

    /**
     * Replaces the image with the voice_from_icon drawable and starts it, so that resource has to
     * be an AnimationDrawable or the cast throws. With no ImageView nothing happens and animation
     * stays null.
     */
    private void startAnimation(){
        if (imageView != null) {
            // 播放动画，可替换为自己app中的语音播放的帧动画
            imageView.setImageResource(R.drawable.voice_from_icon);
            animation = (AnimationDrawable)imageView.getDrawable();
            animation.start();
        }
    }




    @Override
    public void onClick(View v) {
        // Any click during playback, even on another message's view, only stops the current one; a
        // second click is needed to play this message.
        if(playing){
            currentListener.stopPlaying();
            return;
        }

        if(TextUtils.isEmpty(voicePath))
            return;
        if (voicePath.startsWith("http://")) {
            playVoice();
        } else {
            File file = new File(voicePath);
            if (!file.exists() || !file.isFile()) {
                Logger.logInfo(TAG, "file not exist");
                return;
            }

            playVoice();
        }
    }



    public void playVoice(){
        AudioManager am = (AudioManager)MyApp.mContext.getSystemService(Context.AUDIO_SERVICE);
        // Frees the previous listener's player before this listener's new one is created.
        if (currentListener != null && currentListener.mediaPlayer != null) {
            currentListener.mediaPlayer.release();
            currentListener.mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        // With the speaker setting on, audio goes to the speakerphone on the ring stream;
        // otherwise the mode switches to in-call with the voice-call stream, which routes sound to
        // the earpiece.
        if (EaseUI.getInstance().getSettings().isSpeakerOn()) {
            am.setMode(AudioManager.MODE_NORMAL);
            am.setSpeakerphoneOn(true);


            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        } else {
            am.setSpeakerphoneOn(false);//关闭扬声器
            am.setMode(AudioManager.MODE_IN_CALL);


            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            //设置成聽筒模式
        }
        //播放音频
        try {

            // Set before preparing so the catch below and later clicks treat this listener as the
            // current one.
            currentListener = this;
            if (voicePath.startsWith("http://")){
                // Streaming path: playing stays false here and startAnimation is not called; the
                // VoicePlayPreparedListener attached below receives the prepared event.
                currentListener.onPreparing();
                //使用prepareAsync可以异步加载，加载成功会调用setOnPreparedListener中的onPrepared方法。
                mediaPlayer.setDataSource(voicePath);
                mediaPlayer.prepareAsync();
                Logger.logInfo("VoicePlayClickListener", "准备播放");
                mediaPlayer.setOnPreparedListener(new VoicePlayPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new VoiceStopCompletionListener(this));
            }else{
                mediaPlayer.setDataSource(voicePath);
                // Local path: prepare blocks until the file is ready, then playing is set and the
                // animation starts together with the player.
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new VoicePlayCompletionListener(this));
                playing = true;
                mediaPlayer.start();
                startAnimation();
            }
        } catch (Exception e) {
            // Any failure in setup or preparation releases the new player, clears playing and
            // reports through onPlayFailed.
            System.out.println(e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
            playing = false;
            onPlayFailed();
        }
    }



    /**
     * Stops the animation, resets the icon, stops and releases the player and clears playing;
     * onStopped runs on currentListener, which is this listener when reached from onClick.
     */
    public void stopPlaying(){
        if(imageView!=null) {
            animation.stop();
            imageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        playing = false;
        currentListener.onStopped();
    }

    /**
     * Stores the flag on the given listener and hands the same value back.
     */
    public static boolean setPaused(VoicePlayClickListener listener, boolean paused) {
        listener.paused = paused;
        return paused;
    }


}
