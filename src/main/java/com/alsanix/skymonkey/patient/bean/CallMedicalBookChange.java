/*
 * Event carrying one content string, given at construction.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by UploadCaseSaveCallback.
 */
public class CallMedicalBookChange {

    public String content;

    public CallMedicalBookChange(String content) {
        this.content = content;
    }
}
