/*
 * Paged list of doctors for reservation: page, page size and total count describe the page, and
 * data holds the doctors. Each DataBean implements MultiItemEntity, so a multi-type list adapter
 * can pick a row type from getItemType, and Serializable, so one doctor can be written with Java
 * serialization. getItemType works out the row type from the title text alone, using the shared
 * ColorType values.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public with getters only, so nothing in this class changes them after they are
 * filled.
 */
public class ReservationDoctorListCommonResponseBean {
    /**
     * Paging values are stored as received; nothing here checks the size of data against pageSize
     * or totalCount.
     */
    public int page;
    public int pageSize;
    public int totalCount;
    public List<DataBean> data;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serialization works only if every field's runtime type is serializable, including the actual
     * list object behind special.
     */
    public static class DataBean implements MultiItemEntity, Serializable {

        public String academicAchievements;
        public String attendanceHospital;
        public String biography;
        public String deptName;
        public String hospital;
        public String hospitalName;
        public String id;
        public String image;
        /**
         * An int flag rather than a boolean; it is 0 when the key is absent.
         */
        public int isFollow;
        public String name;
        public int orderCount;
        /**
         * Price and score are doubles, so decimal amounts can carry binary rounding error: 0.1 +
         * 0.2, for example, gives 0.30000000000000004.
         */
        public double price;
        public double score;
        public List<String> special;
        /**
         * Stored as a long number and 0 when the key is absent; nothing here turns it into a date.
         */
        public long startTime;
        public int surplusSeat;
        public String title;
        public String uid;

        /**
         * Row colour from the title, as in TypesExpertListBean: 特需 is red, 主任 and 副主任 are
         * green, everything else is blue.
         */
        @Override
        public int getItemType() {
            // This test runs first, so a title that contains both words, such as 特需主任, comes out
            // red, not green. A null title fails both tests and falls through to blue.
            if (title != null && title.contains("特需")) {
                return ColorType.COLOR_RED.getValue();
            } else if (title != null && title.contains("主任")) {
                // Reached only when the title is non-null and does not contain 特需.
                return ColorType.COLOR_GREEN.getValue();
            }
            return ColorType.COLOR_BLUE.getValue();
        }

        public String getAcademicAchievements() {
            return academicAchievements;
        }

        public String getAttendanceHospital() {
            return attendanceHospital;
        }

        public String getBiography() {
            return biography;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHospital() {
            return hospital;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public String getName() {
            return name;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getPrice() {
            return price;
        }

        public double getScore() {
            return score;
        }

        public List<String> getSpecial() {
            return special;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getSurplusSeat() {
            return surplusSeat;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }
    }
}
