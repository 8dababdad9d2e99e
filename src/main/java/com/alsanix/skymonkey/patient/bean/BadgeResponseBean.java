/*
 * Lists the badges returned by the server. Each entry has a type, count and timestamp, the same
 * three values BadgesRealmDataBean's three-argument constructor takes, so an entry can be copied
 * across field by field.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v2/badges, parsed by Gson: field names are the JSON keys.
 */
public class BadgeResponseBean {

    public List<BadgesBean> badges;

    public List<BadgesBean> getBadges() {
        return badges;
    }

    public static class BadgesBean {

        public int count;
        public long timestamp;
        public int type;

        public int getCount() {
            return count;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }
    }
}
