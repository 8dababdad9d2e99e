/*
 * Carries one participant of a video room, used both to lay out the room's surfaces and as an
 * EventBus event when someone's video is switched.
 */
package app.patient.video.support.agora.live.model;

import android.view.SurfaceView;

import java.lang.ref.SoftReference;

/**
 * One user shown in a video room's surface layout: the uid in the channel, the view the user's
 * video is drawn in, and whether it shows video (state 1) or only voice (state 2). Also posted on
 * the EventBus when a remote user turns video on or off.
 */
public class RemoteUserInfo {

    public int uid;
    public String name;
    /** Avatar url, filled from the user cache when first drawn. */
    public String image;
    /**
     * The soft reference can be cleared by the garbage collector under memory pressure, so readers
     * must null-check get() before drawing.
     */
    public SoftReference<SurfaceView> surfaceRef;
    /** 1 video, 2 voice only. */
    public int state;
    /**
     * The constructor stores the given volume as is; nothing in this class changes it afterwards.
     */
    public int volume;
    /** 0 the patient, 1 the order doctor, 2 another doctor. */
    public int role;

    public RemoteUserInfo(int uid, String name, SoftReference<SurfaceView> surfaceRef, int state, int volume, int role) {
        this.uid = uid;
        this.name = name;
        this.surfaceRef = surfaceRef;
        this.state = state;
        this.volume = volume;
        this.role = role;
    }
}
