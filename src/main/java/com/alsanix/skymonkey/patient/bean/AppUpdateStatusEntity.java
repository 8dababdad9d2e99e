/*
 * Carries the result of an update check: an error number, info text, a version string, two update
 * flags and a download address, each a public field with a plain getter and setter.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 版本更新
 */

public class AppUpdateStatusEntity {

    public int error;
    public String info;
    public String version;
    /**
     * The two flags are independent booleans, both false by default. Nothing here stops both from
     * being true or requires a URL when either one is set.
     */
    public boolean must_update;
    public boolean tip_update;
    public String down_load_url;
    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isMust_update() {
        return must_update;
    }

    public void setMust_update(boolean must_update) {
        this.must_update = must_update;
    }

    public boolean isTip_update() {
        return tip_update;
    }

    public void setTip_update(boolean tip_update) {
        this.tip_update = tip_update;
    }

    public String getDown_load_url() {
        return down_load_url;
    }

    public void setDown_load_url(String down_load_url) {
        this.down_load_url = down_load_url;
    }
}
