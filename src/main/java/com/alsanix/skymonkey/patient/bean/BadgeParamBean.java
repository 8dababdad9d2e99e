/*
 * Request shape for badge queries: a tab index plus a since list, in which each SinceBean pairs a
 * badge type with a timestamp. All values are set through setters and read from the public fields.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class BadgeParamBean {

    public List<SinceBean> since;
    public int tabIndex;

    public void setSince(List<SinceBean> since) {
        this.since = since;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static class SinceBean {

        public long timestamp;
        public int type;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
