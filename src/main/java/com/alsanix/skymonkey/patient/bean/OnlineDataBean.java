/*
 * Gson fills one page of doctors and a total count. Each doctor implements MultiItemEntity, so a
 * multi-type list adapter can pick a row layout from getItemType. That type depends only on
 * titleName, so changing the title changes the row style.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of /search/v1/hospital-doctor/list, parsed by Gson: field names are the JSON keys.
 */
public class OnlineDataBean {

    public List<DataBean> data;
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class DataBean implements MultiItemEntity {

        public String deptName;
        public String hospitalName;
        public String image;
        public boolean isOnline;
        public String name;
        public int orderCount;
        /**
         * score is a double taken as sent; nothing here rounds it.
         */
        public double score;
        public int serviceCount;
        public List<String> special;
        public String titleName;
        public String uid;

        /**
         * Row colour from the title, as in TypesExpertListBean: 特需 is red, 主任 and 副主任 are
         * green, everything else is blue.
         */
        @Override
        public int getItemType() {
            // Red is checked first, so a title containing both words, such as 特需主任, is red; the
            // null check keeps a missing titleName from throwing.
            if (titleName != null && titleName.contains("特需")) {
                return ColorType.COLOR_RED.getValue();
            } else if (titleName != null && titleName.contains("主任")) {
                // Any title containing 主任, including 副主任医师, lands here; for example 主任医师 gives
                // green.
                return ColorType.COLOR_GREEN.getValue();
            }
            // Null or any other title, such as 主治医师, falls through to blue.
            return ColorType.COLOR_BLUE.getValue();
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getImage() {
            return image;
        }

        public boolean isIsOnline() {
            return isOnline;
        }

        public String getName() {
            return name;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getScore() {
            return score;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public List<String> getSpecial() {
            return special;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getUid() {
            return uid;
        }
    }
}
