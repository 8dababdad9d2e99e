/*
 * Holds a list of appointment orders together with one systemTime for the whole response. Each
 * DataBean order carries its status, symptom and diagnosis text, a long payExpireTime, a String
 * createdTime, and a nested DoctorBean describing the doctor. All three classes are plain holders
 * with public fields and pass-through getters and setters, with no checks or derived values.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class AppointmentBean {

    /**
     * One systemTime serves every order in data. Nothing here compares it with any payExpireTime.
     */
    public long  systemTime;
    /**
     * Null until set. setData keeps the caller's list reference rather than a copy.
     */
    public List<DataBean> data;

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String status;
        public String diagnose;
        public String name;
        /**
         * payExpireTime is a long defaulting to 0, while createdTime is a String. Only
         * payExpireTime can be compared numerically without parsing.
         */
        public long   payExpireTime;
        public String createdTime;
        public String orderNo;
        public String symptom;
        /**
         * Null unless set, so code reading doctor fields through getDoctor must check for null
         * first.
         */
        public DoctorBean doctor;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDiagnose() {
            return diagnose;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPayExpireTime() {
            return payExpireTime;
        }

        public void setPayExpireTime(long payExpireTime) {
            this.payExpireTime = payExpireTime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        /**
         * A static nested class that can be created without an order instance. Its name field is
         * separate from the order's own name field.
         */
        public static class DoctorBean {

            public String deptName;
            public String name;
            /**
             * image is a plain string, and no format is checked here.
             */
            public String image;
            public String hospitalName;
            public String titleName;
            public String hospitalLevelName;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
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

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getHospitalLevelName() {
                return hospitalLevelName;
            }

            public void setHospitalLevelName(String hospitalLevelName) {
                this.hospitalLevelName = hospitalLevelName;
            }
        }
    }
}
