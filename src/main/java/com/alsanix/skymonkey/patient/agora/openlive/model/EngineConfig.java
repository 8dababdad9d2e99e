package com.alsanix.skymonkey.patient.agora.openlive.model;

public class EngineConfig {

    public int videoProfile;

    public int userRole;

    public String channelName;

    public int uid;

    /** The local video: 1 camera on, 2 camera off (PatientRemoteLiveRoomActivity). */
    public int videoState;

    /**
     * Only the channel name is reset; profile, role and uid keep their values.
     */
    public void clearChannelName() {
        channelName = null;
    }
}
