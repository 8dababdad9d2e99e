/*
 * Plain holder of five values, two strings and three ints. It has only the default constructor, so
 * all of them arrive via setters or public fields.
 */
package com.alsanix.skymonkey.patient.bean.push;

/**
 * Class note: 接收推送banner消息的类
 */

public class QueueMsg {

    public String euid;
    /**
     * Unset ints read as 0 and unset strings as null; no setter validates its input.
     */
    public int from;
    public String puid;
    public int to;
    public int version;

    public String getEuid() {
        return euid;
    }

    public int getFrom() {
        return from;
    }

    public String getPuid() {
        return puid;
    }

    public int getTo() {
        return to;
    }

    public int getVersion() {
        return version;
    }

    public void setEuid(String euid) {
        this.euid = euid;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
