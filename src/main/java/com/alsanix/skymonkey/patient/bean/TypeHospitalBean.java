/*
 * Holds one page of a listing: pageSize, page and totalCount for paging, and a data list with one
 * DataBean per entry. Both levels override toString to print every field. The outer toString
 * includes data, so each element prints through DataBean.toString. Nothing here computes a page
 * count or checks data.size() against pageSize.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class TypeHospitalBean {
    public int pageSize;
    public int page;
    /**
     * Stored as received. A page count follows from it (totalCount 45 with pageSize 20 gives 3
     * pages of 20, 20 and 5), but no method here computes that.
     */
    public int totalCount;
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

    public void setData(List<DataBean> data) {
        this.data = data;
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

    @Override
    public String toString() {
        // data prints through List.toString, which calls DataBean.toString for each element. A
        // null data prints as null.
        return "TypeHospitalBean{" +
                "pageSize=" + pageSize +
                ", page=" + page +
                ", totalCount=" + totalCount +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public String image;
        public String code;
        public String name;
        public String levelName;
        public int expertCount;
        public List<String> deptList;

        public String getCode() {
            return code;
        }

        public List<String> getDeptList() {
            return deptList;
        }

        public int getExpertCount() {
            return expertCount;
        }

        public String getImage() {
            return image;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeptList(List<String> deptList) {
            this.deptList = deptList;
        }

        public void setExpertCount(int expertCount) {
            this.expertCount = expertCount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // deptList prints in list form, such as [a, b], or as null when unset.
            return "DataBean{" +
                    "image='" + image + '\'' +
                    ", code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", levelName='" + levelName + '\'' +
                    ", expertCount=" + expertCount +
                    ", deptList=" + deptList +
                    '}';
        }
    }
}
