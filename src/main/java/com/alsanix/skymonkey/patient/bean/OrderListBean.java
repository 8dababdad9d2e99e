/*
 * Holds one page of order summaries inside an error envelope: errorCode and errorMsg, the paging
 * counters current, pageSize and totalCount, and a list of DataBean rows, each with an optional
 * nested DoctorMsgBean. Getters return the stored fields unchanged and setters assign without
 * checks. Until something sets them, ints default to 0, the boolean to false and references to
 * null. Reading a doctor's details goes list, then row, then doctorMsg, and each step can yield
 * null.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class OrderListBean {

    public int errorCode;
    public String errorMsg;
    /**
     * Named current rather than page as in OrderAllListResponse and OrderRefundListResponse, so
     * code that handles pages from several of these classes has to read a different getter here.
     */
    public int current;
    public int pageSize;
    /**
     * Not tied to data.size(): a page of 20 rows with totalCount 45 leaves 25 rows for later
     * pages, and nothing here keeps the two in step.
     */
    public int totalCount;
    public List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCurrent() {
        return current;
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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String status;
        public String orderNo;
        public String serviceType;
        public int doctorId;
        /**
         * A String here, while OrderInfoDetailBean.OrderBean holds beginTime as a long, so moving
         * the value between the two needs a conversion this class does not do.
         */
        public String beginTime;
        /**
         * An int, matching payedAmount in the detail order type, unlike the String amounts in the
         * refund classes.
         */
        public int payedAmount;
        /**
         * A boolean, so false is both the default for an unset row and a value that was set to
         * false.
         */
        public boolean flagEvaluate;
        public DoctorMsgBean doctorMsg;

        public String getStatus() {
            return status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getServiceType() {
            return serviceType;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public int getPayedAmount() {
            return payedAmount;
        }

        public boolean isFlagEvaluate() {
            return flagEvaluate;
        }

        public DoctorMsgBean getDoctorMsg() {
            return doctorMsg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setPayedAmount(int payedAmount) {
            this.payedAmount = payedAmount;
        }

        public void setFlagEvaluate(boolean flagEvaluate) {
            this.flagEvaluate = flagEvaluate;
        }

        public void setDoctorMsg(DoctorMsgBean doctorMsg) {
            this.doctorMsg = doctorMsg;
        }

        /**
         * Holds nine doctor fields, a subset of DoctorDetailBean without price or mainDoctor; as a
         * separate type it cannot be passed where either detail type is expected.
         */
        public static class DoctorMsgBean {

            public int videoValid;
            public String hospitalName;
            public String name;
            public String level;
            /**
             * Duplicates the row's own doctorId in DataBean; the two are set separately and
             * nothing checks that they match.
             */
            public int doctorId;
            public String deptName;
            public String smallImage;
            public int emergencyValid;
            public int phoneValid;

            public int getVideoValid() {
                return videoValid;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public int getEmergencyValid() {
                return emergencyValid;
            }

            public int getPhoneValid() {
                return phoneValid;
            }

            public void setVideoValid(int videoValid) {
                this.videoValid = videoValid;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setDoctorId(int doctorId) {
                this.doctorId = doctorId;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public void setEmergencyValid(int emergencyValid) {
                this.emergencyValid = emergencyValid;
            }

            public void setPhoneValid(int phoneValid) {
                this.phoneValid = phoneValid;
            }
        }
    }
}
