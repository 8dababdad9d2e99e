/*
 * Describes a published message: its type, a resource url with its data length, an optional
 * thumbnail, a center given as a list of doubles, and the sender's uid.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body posted to /api/v1/emergencyHelp/publishMessage.
 */
public class EaseMobSendPublishMsgReqDataEntity {

    public List<Double> center;
    public int dataLen;
    public Thumbnail thumbnail;
    public String type;
    public long uid;
    public String url;

    public void setCenter(List<Double> center) {
        this.center = center;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Implements Serializable, so it can also travel through Java serialization. Width and height
     * are ints that stay 0 unless set.
     */
    public static class Thumbnail implements Serializable {

        public int height;
        public String url;
        public int width;

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Returns the thumbnail url as stored, or null if setUrl was never called.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
