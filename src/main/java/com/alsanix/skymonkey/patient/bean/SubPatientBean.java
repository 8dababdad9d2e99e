/*
 * Describes a sub-patient with a mobile, a name and a patientNum, plus two nested records, MyTime
 * and ModifyBean. Each nested record pairs an int timestamp with an int type. The field is spelled
 * timeStamp in MyTime and timestamp in ModifyBean, so their accessors differ as well (getTimeStamp
 * versus getTimestamp). Both nested references start null, and the setters store the given objects
 * by reference.
 */
package com.alsanix.skymonkey.patient.bean;

public class SubPatientBean {

    public String mobile;
    /**
     * The getter and setter drop the m prefix (getModifyBean, setModifyBean) while the field keeps
     * it, so the field name and the accessor names differ.
     */
    public ModifyBean mModifyBean;
    public MyTime mMyTime;
    public String name;
    public int patientNum;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public ModifyBean getModifyBean() {
        return mModifyBean;
    }

    public void setModifyBean(ModifyBean modifyBean) {
        mModifyBean = modifyBean;
    }

    public MyTime getMyTime() {
        return mMyTime;
    }

    public void setMyTime(MyTime myTime) {
        mMyTime = myTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    /**
     * Has no toString override, so printing it gives Object's class-name-and-hash form, unlike
     * ModifyBean.
     */
    public static class MyTime {

        /**
         * An int caps at 2,147,483,647, so a value as large as 1,500,000,000,000 would not fit
         * here.
         */
        public int timeStamp;
        public int type;

        public int getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class ModifyBean {

        public int timestamp;
        public int type;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints under the label Modify, not the class name. A fresh instance prints as
         * Modify{timestamp=0, type=0}.
         */
        @Override
        public String toString() {
            return "Modify{" +
                    "timestamp=" + timestamp +
                    ", type=" + type +
                    '}';
        }
    }
}
