package com.alsanix.skymonkey.patient.agora.openlive.model;

public class EngineConfig {

    public int mVideoProfile;

    public int mUserRole;

    public String mChannelName;

    public int mUid;

    /**
     * Only the channel name is reset; profile, role and uid keep their values.
     */
    public void clearChannelName() {
        mChannelName = null;
    }
}
