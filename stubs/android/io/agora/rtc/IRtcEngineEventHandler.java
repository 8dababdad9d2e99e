// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk). The real engine loads native Android
// libraries and talks to Agora's servers, neither of which can run here.
// The engine's callbacks; the app overrides the ones it needs.
package io.agora.rtc;

/**
 * Only some of the real handler's callbacks are here, and RtcStats keeps just duration and users,
 * where the real one has many more counters.
 */
public abstract class IRtcEngineEventHandler {

    /** Call statistics, reported while in a channel and on leaving it. */
    public static class RtcStats {
        /** Seconds since joining. */
        public int totalDuration;
        /** Users in the channel, this one included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onApiCallExecuted(int error, String api, String result) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onConnectionLost() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }
}
