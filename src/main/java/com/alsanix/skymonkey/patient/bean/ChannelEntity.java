/*
 * Pairs an integer ret code with a token string. ret is primitive, so it reads 0 when never set,
 * which is the same as the sample value.
 */
package com.alsanix.skymonkey.patient.bean;

public class ChannelEntity {


    /**
     * ret : 0
     * token : YOUR_CHANNEL_TOKEN
     */

    public int ret;
    public String token;


    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
