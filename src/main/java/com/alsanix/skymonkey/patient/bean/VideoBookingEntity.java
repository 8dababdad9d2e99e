/*
 * Maps the video booking list response: an errorCode and errorMsg envelope around a DataBean
 * holding reservationList and an untyped orderWeekly list. Callers reach rows through
 * getData().getReservationList(), and either step is null until set, so both need checking. Unset
 * numbers default to 0.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 *视频履约预约列表
 */

public class VideoBookingEntity {
    /**
     * This class does not interpret errorCode; deciding which value means success is left to the
     * caller.
     */
    public int errorCode;
    public String errorMsg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataBean {
        /**
         * Declared as List<?>, so elements come back as Object and must be cast or inspected
         * before use; nothing here fixes their type.
         */
        public List<?> orderWeekly;
        public List<ReservationListBean> reservationList;

        public List<?> getOrderWeekly() {
            return orderWeekly;
        }

        public List<ReservationListBean> getReservationList() {
            return reservationList;
        }

        public void setOrderWeekly(List<?> orderWeekly) {
            this.orderWeekly = orderWeekly;
        }

        public void setReservationList(List<ReservationListBean> reservationList) {
            this.reservationList = reservationList;
        }

        /**
         * One booking entry, with text display fields, three prices and a rank as ints, and a
         * status kept as a string. Comparing status therefore needs equals, not ==.
         */
        public static class ReservationListBean {
            public String deptName;
            public String expertId;
            public String hospitalName;
            public String level;
            public String name;
            /**
             * phonePrice, videoPrice and emergencyPrice are whole ints and read 0 when unset,
             * which cannot be told apart from a real price of zero.
             */
            public int phonePrice;
            public int videoPrice;
            public int emergencyPrice;
            public String smallImage;
            public int rank;
            public String status;

            public String getDeptName() {
                return deptName;
            }

            public int getEmergencyPrice() {
                return emergencyPrice;
            }

            public String getExpertId() {
                return expertId;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getPhonePrice() {
                return phonePrice;
            }

            public int getRank() {
                return rank;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public String getStatus() {
                return status;
            }

            public int getVideoPrice() {
                return videoPrice;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setEmergencyPrice(int emergencyPrice) {
                this.emergencyPrice = emergencyPrice;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhonePrice(int phonePrice) {
                this.phonePrice = phonePrice;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVideoPrice(int videoPrice) {
                this.videoPrice = videoPrice;
            }
        }
    }
}
