/*
 * Holds one switch flag that defaults to false, plus three client-type codes: iOS 0, Android 1 and
 * web 2. This class never reads the codes itself.
 */
package com.alsanix.skymonkey.patient.bean;

public class CheckExpertWebClientLeaveStatus {
    public boolean isSwitch;
    public static final int CLIENT_IOS = 0;
    public static final int CLIENT_ANDROID = 1;
    public static final int CLIENT_WEB = 2;

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }
}
