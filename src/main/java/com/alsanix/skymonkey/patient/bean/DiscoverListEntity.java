/*
 * Holds one fetch of the discover list. data carries the rows, each an Item that works out its own
 * view type from its type code and member count. modify carries separate Modify entries of a
 * timestamp and an int type. Item has setters only for the last message text, its timestamp and
 * the unread count, so those three can change on a row after parsing while every other field stays
 * as the JSON gave it.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Parsed by Gson in DiscoverListDataHelper: field names are the JSON keys.
 */
public class DiscoverListEntity {

    public List<Item> data;
    public List<Modify> modify;

    public List<Item> getData() {
        return data;
    }

    public List<Modify> getModify() {
        return modify;
    }

    /**
     * One row of the discover list. type is "1" for an IM conversation, "2" for the 9K helper, "3"
     * for system messages and "4" for balance changes.
     */
    public static class Item implements MultiItemEntity {

        public String imGroupId;
        public String imGroupName;
        public String lastMsgContent;
        public long lastMsgTimestamp;
        public List<SimpleUser> members;
        public int newMsgCount;
        public String serviceNo;
        public int serviceType;
        public String type;

        public String getImGroupId() {
            return imGroupId;
        }

        public String getImGroupName() {
            return imGroupName;
        }

        /**
         * The view type DiscoverListAdapter registers: -1, -2 and -3 for the helper, system and
         * balance rows, and for conversations 1 (three avatars) when there are three or more
         * members, else 0 (one avatar).
         */
        @Override
        public int getItemType() {
            if ("2".equals(type)) {
                return -1;
            } else if ("3".equals(type)) {
                return -2;
            } else if ("4".equals(type)) {
                return -3;
            }
            // Reached for type "1", for a null type and for any unrecognised code, because
            // "2".equals(type) and the checks above it are null-safe. For example, 4 members gives
            // 1, 2 members gives 0, and a null members list gives 0 rather than throwing.
            return members != null && members.size() >= 3 ? 1 : 0;
        }

        public String getLastMsgContent() {
            return lastMsgContent;
        }

        public void setLastMsgContent(String lastMsgContent) {
            this.lastMsgContent = lastMsgContent;
        }

        public long getLastMsgTimestamp() {
            return lastMsgTimestamp;
        }

        public void setLastMsgTimestamp(long lastMsgTimestamp) {
            this.lastMsgTimestamp = lastMsgTimestamp;
        }

        public List<SimpleUser> getMembers() {
            return members;
        }

        public int getNewMsgCount() {
            return newMsgCount;
        }

        public void setNewMsgCount(int newMsgCount) {
            this.newMsgCount = newMsgCount;
        }

        public String getServiceNo() {
            return serviceNo;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getType() {
            return type;
        }
    }

    public static class Modify {

        /**
         * Modify entries sit beside data, not inside any Item, so nothing in this class ties one
         * to a particular row.
         */
        public long timestamp;
        public int type;

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }
    }
}
