/*
 * Holds one hospital's detail page in separate nested types filled straight from the JSON: the
 * hospital itself (address, phone, image, level and department list), the experts of its first
 * department, a modify list of timestamp-and-type entries, the names of new departments, and a
 * count of new experts. Nothing links the expert list to the department list beyond the name
 * strings they both hold.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in NewHospitalDetailCallback: field names are the JSON keys.
 */
public class HospitalDetailBean {

    public List<FirstDeptExpertListBean> firstDeptExpertList;
    public HospitalBean hospital;
    public List<ModifyBean> modify;
    public List<String> newDeptList;
    public int newExpertCount;

    public List<FirstDeptExpertListBean> getFirstDeptExpertList() {
        return firstDeptExpertList;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public List<ModifyBean> getModify() {
        return modify;
    }

    public List<String> getNewDeptList() {
        return newDeptList;
    }

    public int getNewExpertCount() {
        return newExpertCount;
    }

    public static class FirstDeptExpertListBean {

        public String uid;
        public String deptName;
        public String image;
        /**
         * The JSON key is isOnline, the same as the field name; its getter is named isIsOnline.
         */
        public boolean isOnline;
        public String name;
        public int orderCount;
        /**
         * score is a double, so a fractional rating such as 4.5 keeps its fraction, while
         * orderCount and serviceCount are whole numbers.
         */
        public double score;
        public int serviceCount;
        public List<String> special;
        public String titleName;

        public String getUid() {
            return uid;
        }

        public String getDeptName() {
            return deptName;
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
    }

    public static class HospitalBean {

        public String address;
        public List<HospitalBean.DeptListBean> deptList;
        public String image;
        public String levelName;
        public String name;
        public String phone;

        public String getAddress() {
            return address;
        }

        public List<HospitalBean.DeptListBean> getDeptList() {
            return deptList;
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

        public String getPhone() {
            return phone;
        }

        public static class DeptListBean {

            public String code;
            public int expertCount;
            public String name;

            /**
             * The arguments run count, code, name, which is not the field order, so new
             * DeptListBean(12, "A01", "Cardiology") sets expertCount to 12. Gson finds no
             * no-argument constructor, so it builds parsed instances without calling this one and
             * fills the fields from the JSON.
             */
            public DeptListBean(int expertCount, String code, String name) {
                this.expertCount = expertCount;
                this.code = code;
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public int getExpertCount() {
                return expertCount;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class ModifyBean {

        /**
         * Same shape as DiscoverListEntity.Modify but a separate type, so one cannot be passed
         * where the other is expected.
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
