/*
 * Carries one boolean, isReceive, set by the only constructor. The getter isReceive() has the same
 * name as the field, and setReceive writes it.
 */
package com.alsanix.skymonkey.patient.bean;

public class SvaeJPushSwitchOnServerParamBean {
    public boolean isReceive;

    public SvaeJPushSwitchOnServerParamBean(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }
}
