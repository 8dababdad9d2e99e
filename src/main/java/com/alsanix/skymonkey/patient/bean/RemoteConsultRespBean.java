/*
 * Represents one page of results: totals and paging values, a price, a timestamp and a list of
 * entries. Each entry nests two further objects, one reached through apply and one through
 * service, so reading a name or hospital means walking data, then an entry, then apply or service.
 * All classes use public fields with plain getters and setters that neither copy nor validate, and
 * every reference starts as null.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * 远程会诊实体
 */

public class RemoteConsultRespBean {

    /**
     * Paging counters are stored as given; page and pageSize are not checked against totalCount.
     */
    public int totalCount;
    /**
     * rcPrice is a single int for the whole page, held outside the per-entry list.
     */
    public int rcPrice;
    public int pageSize;
    public int page;
    /**
     * systemTime is a long while per-entry consultTime is also a long, so the two can be compared
     * directly if both use the same unit; nothing here enforces that.
     */
    public long systemTime;
    /**
     * setData keeps the caller's list reference; the field is null until set, so iteration needs a
     * null check.
     */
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

    public int getRcPrice() {
        return rcPrice;
    }

    public long getSystemTime() {
        return systemTime;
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

    public void setRcPrice(int rcPrice) {
        this.rcPrice = rcPrice;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One entry in data, static so it can be built on its own.
     */
    public static class DataBean {

        public String orderNo;
        /**
         * status is an int but payStatus is a String, so the two state values need different
         * comparisons.
         */
        public int status;
        /**
         * consultTime is numeric while createTime is text; the two times are stored in different
         * forms and nothing here converts between them.
         */
        public long consultTime;
        /**
         * apply and service are separate nested objects, both null by default, so any chain such
         * as getApply().getName() fails if that part was never assigned.
         */
        public ApplyBean apply;
        public String channelToken;
        public String payStatus;
        public ServiceBean service;
        public String createTime;

        public ApplyBean getApply() {
            return apply;
        }

        public String getChannelToken() {
            return channelToken;
        }

        public long getConsultTime() {
            return consultTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public ServiceBean getService() {
            return service;
        }

        public int getStatus() {
            return status;
        }

        public void setApply(ApplyBean apply) {
            this.apply = apply;
        }

        public void setChannelToken(String channelToken) {
            this.channelToken = channelToken;
        }

        public void setConsultTime(long consultTime) {
            this.consultTime = consultTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Nested record reached through DataBean.apply; it has hospitalName just as ServiceBean
         * does, and the two fields are independent.
         */
        public static class ApplyBean {

            public String patientName;
            public String uid;
            public String name;
            public String hospitalName;

            public String getHospitalName() {
                return hospitalName;
            }

            public String getName() {
                return name;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getUid() {
                return uid;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * Nested record reached through DataBean.service; all seven fields are strings with no
         * defaults beyond null.
         */
        public static class ServiceBean {

            public String titleName;
            public String name;
            public String image;
            public String doctorUid;
            public String hospitalName;
            public String deptName;
            public String hospitalLevelName;

            public String getDeptName() {
                return deptName;
            }

            public String getDoctorUid() {
                return doctorUid;
            }

            public String getHospitalLevelName() {
                return hospitalLevelName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setDoctorUid(String doctorUid) {
                this.doctorUid = doctorUid;
            }

            public void setHospitalLevelName(String hospitalLevelName) {
                this.hospitalLevelName = hospitalLevelName;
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

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }
        }
    }
}
