/*
 * Holds one page of an expert listing, with paging counts, an isMatch flag and a data list of
 * rows. Each DataBean implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose
 * multi-type adapters call getItemType to choose a layout for each row. Here the item type comes
 * from words found in title and is turned into an int through ColorType's getValue. All other
 * members only store values.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TypesExpertListBean {

    public int pageSize;
    public int page;
    public int totalCount;
    /**
     * A stored flag. Nothing here sets it from the data rows.
     */
    public boolean isMatch;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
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

    public boolean isIsMatch() {
        return isMatch;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIsMatch(boolean isMatch) {
        this.isMatch = isMatch;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class DataBean implements MultiItemEntity {

        public String image;
        public String departName;
        public String title;
        public String name;
        public String hospitalName;
        public int orderCount;
        public double price;
        public float score;
        public int serviceCount;
        public String doctorUid;
        /**
         * Null until set. getSpecial returns the stored reference, so changes made through it
         * affect this row.
         */
        public List<String> special;

        public String getDepartName() {
            return departName;
        }

        public String getDoctorUid() {
            return doctorUid;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int getItemType() {
            // The checks run in order and the first match wins, so a title containing 特需 gives
            // COLOR_RED even if it also contains 主任. title must be non-null, because contains is
            // called on it directly.
            if (title.contains("特需")) {
                return ColorType.COLOR_RED.getValue();
            } else if (title.contains("副主任") || title.contains("主任")) {
                return ColorType.COLOR_GREEN.getValue();
            } else if (title.contains("普通") || title.contains("主治")) {
                return ColorType.COLOR_BLUE.getValue();
            } else {
                return ColorType.COLOR_BLUE.getValue();
            }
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

        public float getScore() {
            return score;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public List<String> getSpecial() {
            return special;
        }

        public String getTitle() {
            return title;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setDoctorUid(String doctorUid) {
            this.doctorUid = doctorUid;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Takes an int that widens to the double field, so a value set here has no fraction; for
         * example, 120 is stored as 120.0.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Takes an int that widens to the float field, so 4 becomes 4.0f. A fractional score such
         * as 4.5 can only be stored by assigning the public field directly.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }

        public void setSpecial(List<String> special) {
            this.special = special;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
