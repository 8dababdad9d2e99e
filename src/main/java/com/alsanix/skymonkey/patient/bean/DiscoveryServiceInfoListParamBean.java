/*
 * Holds one page of system messages with page, pageSize, totalCount and lastTime. The rows are the
 * plain DiscoveryServiceInfoListParamBeansDateBeanNew type, not the Realm-stored message class, so
 * parsed rows are not database objects.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v1/system-msg/list, parsed by Gson: field names are the JSON keys.
 */
public class DiscoveryServiceInfoListParamBean {

    public List<DiscoveryServiceInfoListParamBeansDateBeanNew> data;
    public long lastTime;
    public int page;
    public int pageSize;
    public int totalCount;

    public List<DiscoveryServiceInfoListParamBeansDateBeanNew> getData() {
        return data;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
