/*
 * Describes one help video: title, url, thumbnail url, duration, size and hit count, all kept as
 * the server sends them. This class does not fix the units of duration or size.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /help/v1/help-video, parsed by Gson: field names are the JSON keys.
 */
public class HelpVideoBean {

    public long duration;
    public int hits;
    public long size;
    public String thumbnailUrl;
    public String title;
    public String url;

    public long getDuration() {
        return duration;
    }

    public int getHits() {
        return hits;
    }

    public long getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
