/*
 * Holds one page of an expert list: paging counters, an isMatch flag and a list of DataBean
 * entries. Each DataBean implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * library, whose multi-type adapters call getItemType to pick a layout per row. Here that type
 * comes from matching keywords in the title string, while the outer class only stores paging
 * values and the list.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VisitingExpertListBean {

    public int totalCount;
    /**
     * page, pageSize and totalCount are stored as given; nothing here checks that data holds at
     * most pageSize entries.
     */
    public int page;
    public int pageSize;
    public boolean isMatch;
    public List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The is-prefixed getter and setMatch setter make accessor-based mappers see a property named
     * match, while the field itself is isMatch.
     */
    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {

        /**
         * View type codes returned by getItemType; BLUETITLE is also the fallback for titles that
         * match no keyword.
         */
        public static final int BLUETITLE = 1;
        public static final int GREENTITLE = 2;
        public static final int REDTITLE = 3;

        public String doctorUid;
        public String name;
        public String image;
        public String title;
        public String hospitalName;
        public String departName;
        public int todayLeftCount;

        /**
         * Both prices are ints; getItemType ignores them.
         */
        public int fcPrice;
        public int vcPrice;//视频私人出诊当前价格

        public List<String> special;

        public String getDoctorUid() {
            return doctorUid;
        }

        public void setDoctorUid(String doctorUid) {
            this.doctorUid = doctorUid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public int getTodayLeftCount() {
            return todayLeftCount;
        }

        public void setTodayLeftCount(int todayLeftCount) {
            this.todayLeftCount = todayLeftCount;
        }

        public int getVcPrice() {
            return vcPrice;
        }

        public void setVcPrice(int vcPrice) {
            this.vcPrice = vcPrice;
        }

        public List<String> getSpecial() {
            return special;
        }

        public void setSpecial(List<String> special) {
            this.special = special;
        }

        public int getFcPrice() {
            return fcPrice;
        }

        public void setFcPrice(int fcPrice) {
            this.fcPrice = fcPrice;
        }

        /**
         * Checks the title in a fixed order and returns the first match, so a title containing
         * both "特需" and "主任" gives REDTITLE (3). For example "副主任医师" fails the first test and
         * contains "主任", giving GREENTITLE (2); "主治医师" reaches the third test and gives BLUETITLE
         * (1), as does any title matching nothing. title must not be null, because calling
         * contains on null throws NullPointerException.
         */
        @Override
        public int getItemType() {
            if (title.contains("特需")) {
                return REDTITLE;
            } else if (title.contains("副主任") || title.contains("主任")) {
                return GREENTITLE;
            } else if (title.contains("普通") || title.contains("主治")) {
                return BLUETITLE;
            }
            return BLUETITLE;
        }

        /**
         * In this output the label serviceCount shows todayLeftCount and orderCount shows vcPrice;
         * fcPrice is not included.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "doctorUid='" + doctorUid + '\'' +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", title='" + title + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", departName='" + departName + '\'' +
                    ", serviceCount=" + todayLeftCount +
                    ", orderCount=" + vcPrice +
                    ", special=" + special +
                    '}';
        }
    }
}
