/*
 * Returns the bound user's image and mobile, a bind flag and an integer real-name level.
 */
package com.alsanix.skymonkey.patient.bean;

public class CheckIdMatchNameResponseBean {

    public String bindUserImage;
    public String bindUserMobile;
    public boolean isBind;
    /**
     * Primitive int, so it stays 0 until set; a zero level and a missing level look the same.
     */
    public int realnameLevel;

    public String getBindUserImage() {
        return bindUserImage;
    }

    public String getBindUserMobile() {
        return bindUserMobile;
    }

    /**
     * Named getIsBind rather than isBind, so bean introspection sees a property named isBind.
     */
    public boolean getIsBind() {
        return isBind;
    }

    public int getRealnameLevel() {
        return realnameLevel;
    }

    public void setBindUserImage(String bindUserImage) {
        this.bindUserImage = bindUserImage;
    }

    public void setBindUserMobile(String bindUserMobile) {
        this.bindUserMobile = bindUserMobile;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public void setRealnameLevel(int realnameLevel) {
        this.realnameLevel = realnameLevel;
    }
}
