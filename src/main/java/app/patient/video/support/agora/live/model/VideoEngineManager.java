/*
 * Runs a single RtcEngine on a dedicated handler thread. After start(), onLooperPrepared builds
 * the handler and the engine and publishes both under the object's lock, and waitForReady blocks
 * callers until that has happened. The channel, preview and profile calls all run on that thread's
 * looper, while engineState receives the engine's events and engineConfig records the channel,
 * role and profile last set.
 */
package app.patient.video.support.agora.live.model;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.model.EngineConfig;
import com.alsanix.skymonkey.patient.utils.Logger;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The video engine's worker thread. It creates the RtcEngine once, with VideoEngineState as its
 * event handler, and runs the channel calls (join, leave, preview, profile) on its own looper so
 * the screens never wait on the engine. MyApp starts it on first use and waits until it is ready.
 */
public class VideoEngineManager extends HandlerThread {

    public static final String TAG = "VideoEngineManager";

    public final Context context;
    public final EngineConfig engineConfig;
    public final VideoEngineState engineState;

    /**
     * The four fields below are written only inside the synchronized block of onLooperPrepared;
     * before that, the handler and engine are null.
     */
    public Handler workerHandler;
    public RtcEngine rtcEngine;
    public boolean ready;
    /**
     * This holds the engine creation error, which waitForReady throws again to its caller.
     */
    public RuntimeException failure;

    public VideoEngineManager(Context context) {
        super(TAG);
        this.context = context;
        this.engineConfig = new EngineConfig();
        this.engineState = new VideoEngineState(engineConfig);
    }

    @Override
    protected void onLooperPrepared() {
        // Every step is done first in local variables, so other threads never see half-set fields;
        // only the synchronized block publishes them.
        Handler handler = new Handler(getLooper());
        RtcEngine engine = null;
        RuntimeException error = null;
        try {
            engine = ensureRtcEngine();
        } catch (RuntimeException e) {
            error = e;
        }
        synchronized (this) {
            workerHandler = handler;
            rtcEngine = engine;
            failure = error;
            // ready is set even when creation failed, so waiters are released and can find the
            // failure.
            ready = true;
            notifyAll();
        }
    }

    /** Blocks until the thread runs and the engine is made; a failed engine start is thrown here. */
    public synchronized void waitForReady() {
        // The loop re-checks ready because wait can return without a notify. On interrupt, the
        // interrupt flag is restored and the method returns without throwing, even if the engine
        // is not ready yet.
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * Turns any exception from creation or from setting the live-broadcast profile into a
     * RuntimeException, which onLooperPrepared can catch and store.
     */
    private RtcEngine ensureRtcEngine() {
        try {
            RtcEngine engine = RtcEngine.create(context, context.getString(R.string.private_app_id), engineState);
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            return engine;
        } catch (Exception e) {
            Logger.logInfo(TAG, "RtcEngine.create failed " + e);
            throw new RuntimeException("RtcEngine could not be created", e);
        }
    }

    /**
     * Runs the task inline when already on this thread, and otherwise posts it to the looper.
     * workerHandler is null until ready, so callers must have waited for readiness first.
     */
    private void runOnWorker(Runnable task) {
        if (Thread.currentThread() == this) {
            task.run();
        } else {
            workerHandler.post(task);
        }
    }

    public final void joinChannel(final String token, final String channel, final int uid) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                rtcEngine.joinChannel(token, channel, "", uid);
                engineConfig.channelName = channel;
                // Masking with 0xFFFFFFFFL logs the uid as unsigned, so -1 prints as 4294967295.
                Logger.logInfo(TAG, "joinChannel " + channel + " " + (uid & 0xFFFFFFFFL));
            }
        });
    }

    public final void leaveChannel(final String channel) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                rtcEngine.leaveChannel();
                engineConfig.clearChannelName();
                Logger.logInfo(TAG, "leaveChannel " + channel);
            }
        });
    }

    /** start: draws the local video in view and starts the preview; otherwise stops it. */
    public final void bindVideoView(final boolean start, final SurfaceView view, final int uid) {
        // The view is set up as the local canvas before preview starts, so the preview has a
        // surface to draw on. Stopping leaves the canvas in place.
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (start) {
                    rtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                    rtcEngine.startPreview();
                } else {
                    rtcEngine.stopPreview();
                }
            }
        });
    }

    /** Sets the client role (ConstantApp.ROLE_*) and the video profile (ConstantApp.VIDEO_PROFILES). */
    public final void setVideoProfile(final int role, final int profile) {
        // The role and profile are stored in engineConfig before the engine calls, so the config
        // shows the values last asked for.
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                engineConfig.userRole = role;
                engineConfig.videoProfile = profile;
                rtcEngine.setVideoProfile(profile, true);
                rtcEngine.setClientRole(role);
            }
        });
    }

    public final EngineConfig getEngineConfig() {
        return engineConfig;
    }

    /**
     * Synchronized so that a caller on another thread sees the value published by
     * onLooperPrepared.
     */
    public synchronized RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public VideoEngineState getEngineState() {
        return engineState;
    }
}
