/*
 * Fans out every callback of the RTC engine to an ordered list of RtcEventCallback listeners, so
 * several helpers can follow one engine at the same time. Listeners join and leave through
 * addEventHandler, removeEventHandler and setEventHandler while the engine keeps calling the on...
 * overrides. Each override walks the list in order and passes its arguments on unchanged, except
 * for warnings and API-call results. The EngineConfig given at construction is only read here, to
 * get the channel name attached to warnings.
 */
package app.patient.video.support.agora.live.model;

import com.alsanix.skymonkey.patient.agora.openlive.model.EngineConfig;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's one event handler. It hands every engine callback on to the listeners the video
 * helpers register (addEventHandler / setEventHandler), in the order they were added.
 */
public class VideoEngineState extends IRtcEngineEventHandler {

    public final EngineConfig config;
    /**
     * The list is copy-on-write, so a listener can be added or removed from inside a callback, or
     * from another thread, while a loop is running. Each loop walks the snapshot taken when it
     * began, so a change takes effect from the next event on.
     */
    public final CopyOnWriteArrayList<RtcEventCallback> handlers = new CopyOnWriteArrayList<>();

    public VideoEngineState(EngineConfig config) {
        this.config = config;
    }

    /**
     * Null and already registered listeners are ignored, so each listener hears each event once,
     * however often it is added.
     */
    public void addEventHandler(RtcEventCallback handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Removing a listener that is absent, or null, leaves the list unchanged.
     */
    public void removeEventHandler(RtcEventCallback handler) {
        handlers.remove(handler);
    }

    /** Makes the given listener the only one. */
    public void setEventHandler(RtcEventCallback handler) {
        // The list is cleared first so that the given listener ends up alone; passing null
        // therefore just empties the list.
        handlers.clear();
        addEventHandler(handler);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventCallback h : handlers) h.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventCallback h : handlers) h.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcEventCallback h : handlers) h.onLeaveChannel(stats);
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (RtcEventCallback h : handlers) h.onRtcStats(stats);
    }

    @Override
    public void onWarning(int warn) {
        // Each listener gets the plain warning first, then the same code tagged with the channel
        // name that config holds when the event arrives.
        for (RtcEventCallback h : handlers) {
            h.onWarning(warn);
            h.onChannelWarning(config.channelName, warn);
        }
    }

    @Override
    public void onError(int err) {
        for (RtcEventCallback h : handlers) h.onError(err);
    }

    @Override
    public void onApiCallExecuted(int error, String api, String result) {
        // The result string is dropped and the error code moves behind the API name, to fit the
        // two-argument form of RtcEventCallback.
        for (RtcEventCallback h : handlers) h.onApiCallExecuted(api, error);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        for (RtcEventCallback h : handlers) h.onAudioRouteChanged(routing);
    }

    @Override
    public void onConnectionLost() {
        for (RtcEventCallback h : handlers) h.onConnectionLost();
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (RtcEventCallback h : handlers) h.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (RtcEventCallback h : handlers) h.onLastmileQuality(quality);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEventCallback h : handlers) h.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEventCallback h : handlers) h.onUserOffline(uid, reason);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        for (RtcEventCallback h : handlers) h.onUserMuteAudio(uid, muted);
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        for (RtcEventCallback h : handlers) h.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
        for (RtcEventCallback h : handlers) h.onUserEnableVideo(uid, enabled);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        for (RtcEventCallback h : handlers) h.onFirstLocalVideoFrame(width, height, elapsed);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (RtcEventCallback h : handlers) h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        for (RtcEventCallback h : handlers) h.onFirstRemoteVideoFrame(uid, width, height, elapsed);
    }
}
