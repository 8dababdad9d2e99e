// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// the data the red-packet token is requested with.
package com.easemob.redpacketsdk.bean;

public class TokenData extends RPBean {
    public String authMethod;
}
