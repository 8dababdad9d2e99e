/*
 * Holds one queue result: an error code and message, top-level archivesId, expertId and queueLen
 * values, and a data list of DataBean rows, one per queued entry. Every field is public and also
 * has a plain getter and setter, so code can go through either one and reaches the same storage.
 * No method checks or derives anything, so values stay at Java defaults (0 or null) until
 * something sets them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class ServiceQueueEntity {

    /**
     * Top-level archivesId. Each DataBean row also carries its own archivesId, and nothing here
     * keeps the two in agreement.
     */
    public int archivesId;
    public int errorCode;
    public String errorMsg;
    public int expertId;
    /**
     * Set separately from data. Nothing ties queueLen to data.size(), so the two can differ; for
     * example, queueLen 5 can sit beside a list of 3 rows.
     */
    public int queueLen;
    /**
     * Null until setData is called or the field is assigned. getData returns that null unchanged,
     * so code that iterates the rows needs a null check first.
     */
    public List<DataBean> data;

    public int getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(int archivesId) {
        this.archivesId = archivesId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public int getQueueLen() {
        return queueLen;
    }

    public void setQueueLen(int queueLen) {
        this.queueLen = queueLen;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One queued row. It is a static nested type, so rows can be built without an enclosing
     * ServiceQueueEntity.
     */
    public static class DataBean {

        /**
         * Age is kept as text rather than a number, so it is stored in whatever form it arrives
         * and never parsed here.
         */
        public String age;
        public int archivesId;
        public String caseId;
        public String diagnosis;
        public String image;
        /**
         * An int flag rather than a boolean. Any int can be stored, and no method here limits it
         * to 0 or 1.
         */
        public int isSelf;
        public String name;
        public String orderNo;
        public String orderStatus;
        /**
         * The only long field in the row, so it can hold values above Integer.MAX_VALUE
         * (2,147,483,647) that int fields such as supposeTime cannot.
         */
        public long orderTime;
        /**
         * Stored as given. Nothing in this class sorts the data list by rank, so list order and
         * rank order can differ.
         */
        public int rank;
        public String sex;
        public String status;
        public int supposeTime;
        public String talkContent;
        public String talkTag;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getArchivesId() {
            return archivesId;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getSupposeTime() {
            return supposeTime;
        }

        public void setSupposeTime(int supposeTime) {
            this.supposeTime = supposeTime;
        }

        public String getTalkContent() {
            return talkContent;
        }

        public void setTalkContent(String talkContent) {
            this.talkContent = talkContent;
        }

        public String getTalkTag() {
            return talkTag;
        }

        public void setTalkTag(String talkTag) {
            this.talkTag = talkTag;
        }
    }
}
