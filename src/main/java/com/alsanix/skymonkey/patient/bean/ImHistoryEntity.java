/*
 * Holds one page of chat history: the messages, the conversation members and its title, plus
 * totalCount, a number kept separately from the size of data.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v1/im/messages, parsed by Gson: field names are the JSON keys.
 */
public class ImHistoryEntity {

    public List<EaseMessage> data;
    public List<SimpleUser> members;
    public String title;
    public int totalCount;

    public List<EaseMessage> getData() {
        return data;
    }

    public List<SimpleUser> getMembers() {
        return members;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
