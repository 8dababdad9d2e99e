/*
 * Carries one parsed system message: title, content, createTime and type, which is a String here
 * but an int in the Realm-stored message.
 */
package com.alsanix.skymonkey.patient.bean;

public class DiscoveryServiceInfoListParamBeansDateBeanNew {

    public String content;
    public long createTime;
    public String title;
    public String type;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
