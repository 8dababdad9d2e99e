// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// a group member.
package com.easemob.redpacketsdk.bean;

public class RPUserBean extends RPBean {
    public String userId, userNickname, userAvatar;
}
