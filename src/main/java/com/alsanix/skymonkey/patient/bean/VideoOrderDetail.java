/*
 * Holds the details of a video consultation order: durations, status, start and end times, refund
 * amount, renewal unit price, a bizType code and the nested Patient. Apart from Patient.getSex,
 * every accessor returns its field unchanged, so any formatting or time arithmetic happens in the
 * caller.
 */
package com.alsanix.skymonkey.patient.bean;

import android.text.TextUtils;

public class VideoOrderDetail {
    public int serviceDuration;
    public int duration;
    public String status;
    public Patient patient;
    /**
     * remainRenewalDuration, renewalDuration and usedRenewalDurationSec are separate ints, and no
     * relation between them is kept here. Only the last one names its unit, seconds.
     */
    public int remainRenewalDuration;
    public int renewalDuration;
    /**
     * startTime and endTime are kept as unparsed strings.
     */
    public String startTime;
    public int usedRenewalDurationSec;
    /**
     * A double, while refundAmount is a string, so combining the two means parsing refundAmount
     * first.
     */
    public double renewalUnitPrice;
    public String refundAmount;
    public int bizType;
    public String endTime;

    public int getBizType() {
        return bizType;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public int getRemainRenewalDuration() {
        return remainRenewalDuration;
    }

    public int getRenewalDuration() {
        return renewalDuration;
    }

    public double getRenewalUnitPrice() {
        return renewalUnitPrice;
    }

    public int getServiceDuration() {
        return serviceDuration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getUsedRenewalDurationSec() {
        return usedRenewalDurationSec;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRemainRenewalDuration(int remainRenewalDuration) {
        this.remainRenewalDuration = remainRenewalDuration;
    }

    public void setRenewalDuration(int renewalDuration) {
        this.renewalDuration = renewalDuration;
    }

    public void setRenewalUnitPrice(double renewalUnitPrice) {
        this.renewalUnitPrice = renewalUnitPrice;
    }

    public void setServiceDuration(int serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsedRenewalDurationSec(int usedRenewalDurationSec) {
        this.usedRenewalDurationSec = usedRenewalDurationSec;
    }

    /**
     * Every patient field is a string, age and uid included, so numeric use needs parsing.
     */
    public static class Patient {
        public String image;
        public String sex;
        public String name;
        public String age;
        public String symptom;
        public String patientCode;
        public String uid;

        public String getAge() {
            return age;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPatientCode() {
            return patientCode;
        }

        public String getSex() {
            // Maps the stored code to a label: "0" gives 男 (male), and any other value gives 女
            // (female), null included, because TextUtils.equals returns false when only one side
            // is null. For example, "1" and null both return 女. setSex takes the code but getSex
            // returns the label, so feeding one into the other does not round-trip.
            return TextUtils.equals("0",sex)?"男":"女";
        }

        public String getSymptom() {
            return symptom;
        }

        public String getUid() {
            return uid;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatientCode(String patientCode) {
            this.patientCode = patientCode;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
