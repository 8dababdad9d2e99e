/*
 * Wraps one MediaPlayer around a SurfaceView. setVideoPath, or start after a release, opens the
 * source with prepareAsync. The listener classes registered on each player report back through the
 * static accessors, and targetState records what a finished prepare should lead to. The surface
 * and the player can appear in either order, and whichever comes second joins them with
 * setDisplay. releasePlayer is the only place a player is freed, and openVideo always calls it
 * first, so at most one player exists per view.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.utils.Logger;

import app.pay.ui.VideoCompletionListener;
import app.pay.ui.VideoErrorListener;
import app.pay.ui.VideoPreparedListener;
import app.pay.ui.VideoProgressHandler;
import app.pay.ui.VideoSeekListener;

/**
 * Plays one local or remote video on its surface. States: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 completed; the target state is what a finished prepare
 * leads to (2 stay, 3 play).
 */
public class MyVideoView extends SurfaceView implements SurfaceHolder.Callback {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    /** Message 1 of the progress handler: arg1 unused here, arg2 the refresh interval in ms. */
    public static final int PROGRESS_INTERVAL = 500;

    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String videoPath;
    private int duration;
    private int videoWidth;
    private int videoHeight;
    /**
     * Last known playback position in ms. It is refreshed by getCurrentPosition in playback state,
     * set by stopVideo and zeroed by resetVideo, and otherwise keeps its last value.
     */
    private int position;
    /**
     * Kept here so openVideo can apply looping and volume to each new player. The setters also
     * push them to a live one.
     */
    private boolean looping;
    private float volume = 1f;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    // no screen sets these; the player's listeners pass events on when they are set
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    /**
     * Lives as long as the view. releasePlayer and resetVideo empty its queue so no message
     * outlives the player it would read.
     */
    private final Handler progressHandler = new VideoProgressHandler(this);

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Surface callbacks keep surfaceHolder matching the surface's life.
        getHolder().addCallback(this);
    }

    // 供播放器回调类访问
    public static int getCurrentState(MyVideoView view) {
        return view.currentState;
    }

    public static void setCurrentState(MyVideoView view, int state) {
        view.currentState = state;
    }

    public static int getTargetState(MyVideoView view) {
        return view.targetState;
    }

    public static MediaPlayer getMediaPlayer(MyVideoView view) {
        return view.mediaPlayer;
    }

    public static Handler getProgressHandler(MyVideoView view) {
        return view.progressHandler;
    }

    public static MediaPlayer.OnPreparedListener getOnPreparedListener(MyVideoView view) {
        return view.onPreparedListener;
    }

    public static MediaPlayer.OnCompletionListener getOnCompletionListener(MyVideoView view) {
        return view.onCompletionListener;
    }

    public static MediaPlayer.OnErrorListener getOnErrorListener(MyVideoView view) {
        return view.onErrorListener;
    }

    public static MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(MyVideoView view) {
        return view.onSeekCompleteListener;
    }

    public static void setDuration(MyVideoView view, int duration) {
        view.duration = duration;
    }

    /**
     * Each dimension triggers a relayout, so onMeasure can apply the aspect ratio once both are
     * known.
     */
    public static void setVideoWidth(MyVideoView view, int width) {
        view.videoWidth = width;
        view.requestLayout();
    }

    public static void setVideoHeight(MyVideoView view, int height) {
        view.videoHeight = height;
        view.requestLayout();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /** Opens the video; a finished prepare stays prepared until start is asked for. */
    public void setVideoPath(String path) {
        videoPath = path;
        // The target is prepared, not playing, so a start() call is needed. It may come before or
        // after the prepare finishes.
        targetState = STATE_PREPARED;
        openVideo();
    }

    /**
     * Without a path there is nothing to open, so start() before setVideoPath only records the
     * target.
     */
    private void openVideo() {
        if (videoPath == null) {
            return;
        }
        // Freeing the old player first keeps a single player, drops its pending progress messages
        // and resets currentState to idle.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.setOnSeekCompleteListener(new VideoSeekListener(this));
            mediaPlayer.setDataSource(videoPath);
            // With no surface yet, the display is attached later in surfaceCreated, and the player
            // can still prepare meanwhile.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setLooping(looping);
            mediaPlayer.setVolume(volume, volume);
            // Set before prepareAsync so isInPlaybackState is false until a later state is written
            // through setCurrentState.
            currentState = STATE_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure while creating the player, setting its source or preparing sets both
            // states to error. mediaPlayer may still be non-null here, so a later start() does not
            // reopen it.
            Logger.logWarn("MyVideoView", "open " + videoPath + ": " + e.getMessage());
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    /**
     * Prepared, playing, paused and completed count as playback state, while idle, preparing,
     * error and a null player do not.
     */
    public boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING;
    }

    public boolean isReady() {
        return isInPlaybackState();
    }

    /** Starts now when prepared, else as soon as the prepare finishes. */
    public void start() {
        // Right after setVideoPath the state is preparing, so this branch only raises the target
        // to playing, and the finished prepare then leads to playback.
        if (isInPlaybackState()) {
            startPlayback();
        } else {
            targetState = STATE_PLAYING;
            // After releaseVideo the player is null, so start reopens the last path and aims to
            // play once it is prepared.
            if (mediaPlayer == null) {
                openVideo();
            }
        }
    }

    public void startVideo() {
        start();
    }

    public void playVideo() {
        start();
    }

    public void startPlayback() {
        mediaPlayer.start();
        currentState = STATE_PLAYING;
        targetState = STATE_PLAYING;
        // Removing first leaves one pending message 1, so repeated starts do not stack refresh
        // loops.
        progressHandler.removeMessages(1);
        // obtainMessage(what, arg1, arg2): what is 1, arg1 is 0 and arg2 carries the 500 ms
        // interval.
        progressHandler.sendMessage(progressHandler.obtainMessage(1, 0, PROGRESS_INTERVAL));
    }

    /** Pauses and goes back to position ms. */
    public void stopVideo(int position) {
        // Outside playback state only the target changes, so a video that is still preparing stays
        // paused afterwards instead of starting.
        if (isInPlaybackState()) {
            mediaPlayer.pause();
            // position is stored from the argument rather than read back, because the seek
            // completes later.
            mediaPlayer.seekTo(position);
            this.position = position;
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Reads the player only in playback state and otherwise returns the cached value, which is 0
     * after resetVideo.
     */
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            position = mediaPlayer.getCurrentPosition();
        }
        return position;
    }

    /** Called by the progress handler while playing: keeps the position current. */
    public void updateProgress(int arg) {
        getCurrentPosition();
    }

    /** The view draws no playback controls; message 0 of the handler has nothing to hide. */
    public void hideControls() {
    }

    /** Back to idle with the same player, ready for a new path. */
    public void resetVideo() {
        // Pending progress messages go first, so none reads the player after it is reset.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // reset keeps the player object, but the next openVideo still releases it and builds a
            // new one.
            mediaPlayer.reset();
        }
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        position = 0;
    }

    public void releaseVideo() {
        releasePlayer();
        // releasePlayer has already set currentState to idle, and the target follows so both
        // states describe a freed player.
        targetState = STATE_IDLE;
    }

    private void releasePlayer() {
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentState = STATE_IDLE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size for AT_MOST and EXACTLY, and the video size only for
        // UNSPECIFIED.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // For example, a 1080 px wide spec and a 1920 x 1080 video give 1080 * 1080 / 1920 = 607
        // px (truncated), used when it is below the offered height. The width is never narrowed.
        if (videoWidth > 0 && videoHeight > 0) {
            // keep the video's aspect ratio inside the given width
            height = Math.min(height, width * videoHeight / videoWidth);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Remembered for players opened later, and a live player gets the surface at once.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching stops the player drawing to a destroyed surface. The player is not released,
        // so its state and position remain.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
