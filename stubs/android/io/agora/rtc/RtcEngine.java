// Stand-in for Agora RTC 3.x's RtcEngine (io.agora.rtc:full-sdk). The real engine loads native
// Android libraries and sends audio/video through Agora's servers, neither of which can run here.
// This one keeps the state the app sets (channel, uids, canvases, mutes, speaker, camera, video
// profile) and reports to the event handler as the real one does, later on the main thread: joining
// gives onJoinChannelSuccess, leaving gives onLeaveChannel. Nobody else can join a channel here, so a
// remote user (the doctor) is made to join or leave by a test with remoteUserJoins / remoteUserLeaves.
// Calls answer 0 (success) as the real ones do.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RtcEngine {
    public static final int ERR_NOT_READY = -7;
    public static final int ERR_INVALID_ARGUMENT = -2;
    /**
     * Every first-frame callback reports this fixed size, whatever encoder configuration or video
     * profile the app set; the real engine reports the size of the frames it actually has.
     */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 360;

    private static RtcEngine instance;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private final Map<Integer, VideoCanvas> remoteCanvases = new LinkedHashMap<>();
    private final Map<Integer, Integer> remoteStreamTypes = new LinkedHashMap<>();
    private final Set<Integer> mutedRemoteAudio = new LinkedHashSet<>();
    private final Set<Integer> mutedRemoteVideo = new LinkedHashSet<>();

    private String channel;
    private int localUid;
    private long joinedAt;
    private VideoCanvas localCanvas;
    private boolean previewing;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;
    private boolean defaultToSpeakerphone = true;
    private boolean frontCamera = true;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private VideoEncoderConfiguration encoderConfiguration;
    private int videoProfile;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /** The engine for this app id; one engine at a time, as in the real SDK. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("RtcEngine needs a context");
        }
        if (instance == null) {
            instance = new RtcEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static String getSdkVersion() {
        // A fixed text here; the real call reports the version of the native library it loaded.
        return "3.4.0";
    }

    /**
     * The token and optionalInfo are ignored, and only a null or empty name is refused; the real
     * engine also checks the token with its servers and the name's length and characters.
     * onJoinChannelSuccess is always given 0 elapsed here, where the real engine gives the
     * milliseconds since this call.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        channel = channelName;
        localUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int uid = localUid;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(joined, uid, 0);
                if (videoEnabled && localCanvas != null) {
                    handler.onFirstLocalVideoFrame(VIDEO_WIDTH, VIDEO_HEIGHT, elapsed());
                }
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = stats();
        channel = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /**
     * Stand-in only, for tests: a remote user (e.g. the doctor) joins the channel; the handler gets
     * onUserJoined and, with video on, onFirstRemoteVideoDecoded.
     */
    public synchronized int remoteUserJoins(final int uid) {
        if (channel == null) {
            return ERR_NOT_READY;
        }
        if (!remoteUsers.add(uid)) {
            return 0;
        }
        final boolean video = videoEnabled;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUserJoined(uid, elapsed());
                if (video) {
                    handler.onFirstRemoteVideoDecoded(uid, VIDEO_WIDTH, VIDEO_HEIGHT, elapsed());
                }
            }
        });
        return 0;
    }

    /** Stand-in only, for tests: a remote user leaves (reason: Constants.USER_OFFLINE_*). */
    public synchronized int remoteUserLeaves(final int uid, final int reason) {
        if (!remoteUsers.remove(uid)) {
            return ERR_INVALID_ARGUMENT;
        }
        remoteCanvases.remove(uid);
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUserOffline(uid, reason);
            }
        });
        return 0;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    /**
     * swapWidthAndHeight is ignored here; the real engine swaps the profile's width and height
     * when it is true.
     */
    public synchronized int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        videoProfile = profile;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** Starts showing the local camera in the local canvas, before or without a channel. */
    public synchronized int startPreview() {
        // Only a flag is set; no camera is opened and nothing is drawn in the local canvas, unlike
        // the real engine.
        previewing = true;
        return 0;
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemoteAudio.add(uid); else mutedRemoteAudio.remove(uid);
        return 0;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        if (muted) mutedRemoteVideo.add(uid); else mutedRemoteVideo.remove(uid);
        return 0;
    }

    /** Sets the route; in a call the handler is told of the new route. */
    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        if (channel == null) {
            return 0;
        }
        final int route = enabled ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onAudioRouteChanged(route);
            }
        });
        return 0;
    }

    public synchronized boolean isSpeakerphoneEnabled() {
        return channel != null ? speakerphone : defaultToSpeakerphone;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultToSpeakerphone = defaultToSpeaker;
        if (channel == null) {
            speakerphone = defaultToSpeaker;
        }
        return 0;
    }

    public synchronized int setRemoteVideoStreamType(int uid, int streamType) {
        remoteStreamTypes.put(uid, streamType);
        return 0;
    }

    public synchronized int switchCamera() {
        // Only a flag flips here; the real engine switches the camera it captures from.
        frontCamera = !frontCamera;
        return 0;
    }

    /** The channel joined, or null (for tests). */
    public synchronized String getCurrentChannel() {
        return channel;
    }

    public synchronized int getLocalUid() {
        return localUid;
    }

    /** Whether the local preview runs (for tests). */
    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    private IRtcEngineEventHandler.RtcStats stats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = remoteUsers.size() + 1;
        return stats;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private void post(Runnable r) {
        if (handler != null) {
            mainHandler.post(r);
        }
    }
}
