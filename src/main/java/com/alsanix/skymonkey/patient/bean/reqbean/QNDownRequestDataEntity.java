/*
 * Wraps a list of file urls for which download urls are requested. The list is stored and returned
 * as the same object.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.List;

/**
 * Request body posted to /keygen/api/v1/cloud/getDownloadUrl.
 */
public class QNDownRequestDataEntity {

    public List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
