// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroup (not served): an IM group, its name
// and owner.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;

    public EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }
}
