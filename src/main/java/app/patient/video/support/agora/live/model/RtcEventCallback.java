package app.patient.video.support.agora.live.model;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine events a video screen's helper listens to. VideoEngineState forwards each engine
 * callback to every registered listener; the last four have empty defaults because only one of
 * the two helpers (the video consultation and the remote consultation) uses each of them.
 */
public interface RtcEventCallback {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onError(int err);

    void onAudioRouteChanged(int routing);

    void onConnectionLost();

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserMuteAudio(int uid, boolean muted);

    void onUserMuteVideo(int uid, boolean muted);

    void onUserEnableVideo(int uid, boolean enabled);

    void onFirstLocalVideoFrame(int width, int height, int elapsed);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    /**
     * The four default methods do nothing, so an implementer that does not override one of them
     * silently ignores that event.
     */
    default void onWarning(int warn) {
    }

    /** A warning of the engine, with the channel it was in when it came. */
    default void onChannelWarning(String channel, int warn) {
    }

    default void onApiCallExecuted(String api, int error) {
    }

    default void onLastmileQuality(int quality) {
    }
}
