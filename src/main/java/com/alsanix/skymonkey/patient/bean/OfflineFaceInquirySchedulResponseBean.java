/*
 * Gson fills a follow flag and a list of schedule slots. Both the outer class and the slot class
 * are Serializable, and Java serialization needs both because the outer object holds the slots.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /mem/v1/doctor/service-face/detail, parsed by Gson: field names are the JSON keys.
 */
public class OfflineFaceInquirySchedulResponseBean implements Serializable {

    /**
     * An int, not a boolean; nothing here defines which values mean followed.
     */
    public int isFollow;
    public List<ServiceFaceListBean> serviceFaceList;

    public int getIsFollow() {
        return isFollow;
    }

    public List<ServiceFaceListBean> getServiceFaceList() {
        return serviceFaceList;
    }

    public static class ServiceFaceListBean implements Serializable {

        public String attendanceHospital;
        /**
         * startTime and endTime are longs passed through unconverted.
         */
        public long endTime;
        public int initSeat;
        public boolean isOpen;
        /**
         * Prices are doubles, so amounts such as 0.1 are held approximately.
         */
        public double preferentialPrice;
        public double price;
        public String serverId;
        public long startTime;
        /**
         * Seat counts come as sent; nothing here checks that surplusSeat is at most totalSeat.
         */
        public int surplusSeat;
        public int totalSeat;
        public String userCode;

        public String getAttendanceHospital() {
            return attendanceHospital;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getInitSeat() {
            return initSeat;
        }

        public boolean isIsOpen() {
            return isOpen;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getServerId() {
            return serverId;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getSurplusSeat() {
            return surplusSeat;
        }

        public int getTotalSeat() {
            return totalSeat;
        }

        public String getUserCode() {
            return userCode;
        }
    }
}
