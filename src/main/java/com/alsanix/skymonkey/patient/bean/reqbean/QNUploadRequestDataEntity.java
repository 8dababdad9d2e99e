/*
 * Names the storage bucket for an upload url, along with an insertOnly value kept as an int that
 * defaults to 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /keygen/api/v1/cloud/getUploadUrl.
 */
public class QNUploadRequestDataEntity {

    public String bucket;
    public int insertOnly;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setInsertOnly(int insertOnly) {
        this.insertOnly = insertOnly;
    }
}
