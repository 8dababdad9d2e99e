/*
 * Models a doctor detail response. The outer object carries paging fields and an
 * errorCode/errorMsg pair. Its data object holds a DoctorBean profile, an int followStatus and a
 * list of EvaluatesBean reviews. The DoctorBean carries names, int prices, int open fields,
 * counts, a double score and a list of AssessTagsBean tag counts. Every class only stores values:
 * each getter returns its field and each setter overwrites it, with no checks and no copying of
 * lists. Only DoctorBean and AssessTagsBean implement Serializable, so a DoctorBean with its tag
 * list can go through Java serialization on its own while the outer entity, DataBean and
 * EvaluatesBean cannot.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertsDetailEntity {

    /**
     * The paging counters default to 0 when never set and sit beside data rather than inside it.
     */
    public int current;
    public DataBean data;
    public int errorCode;
    public String errorMsg;
    public int pageSize;
    public int totalCount;

    public int getCurrent() {
        return current;
    }

    public DataBean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Groups the profile, the follow state and the reviews. None of them is created here, so each
     * stays null, or 0 for followStatus, until set.
     */
    public static class DataBean {

        public DoctorBean doctor;
        /**
         * An int; this code gives no meaning to its values.
         */
        public int followStatus;
        /**
         * The getter returns this same list instance, so changes made through it reach this bean.
         */
        public List<EvaluatesBean> evaluates;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public List<EvaluatesBean> getEvaluates() {
            return evaluates;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setEvaluates(List<EvaluatesBean> evaluates) {
            this.evaluates = evaluates;
        }

        /**
         * Implements Serializable without a declared serialVersionUID, so the JVM derives one from
         * the class shape. Adding, removing or retyping fields changes that value, and streams
         * written with the old shape then fail to read.
         */
        public static class DoctorBean implements Serializable {

            public int attentionNum;
            public String context;
            public String deptName;
            /**
             * emergencyPrice, phonePrice and videoPrice are ints, so no fractional amount can be
             * held; their units are not fixed here.
             */
            public int emergencyPrice;
            public String hospitalName;
            public int id;
            public String level;
            public String name;
            /**
             * openEmergency, openPhone and openVideo are ints rather than booleans, so any int
             * value can be stored.
             */
            public int openEmergency;
            public int openPhone;
            public int openVideo;
            public int phonePrice;
            public int qualification;
            public int recommendDoctor;
            public int recommendPatient;
            public String reward;
            public double score;
            public int serviceNum;
            public String smallDeptName;
            public String smallImage;
            public String special;
            public int videoPrice;
            public String welcome;
            /**
             * Serializing a DoctorBean writes this list and each of its elements. The list
             * implementation must therefore be serializable, or writing fails with
             * NotSerializableException.
             */
            public List<AssessTagsBean> assessTags;

            public int getAttentionNum() {
                return attentionNum;
            }

            public String getContext() {
                return context;
            }

            public String getDeptName() {
                return deptName;
            }

            public int getEmergencyPrice() {
                return emergencyPrice;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public int getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getOpenEmergency() {
                return openEmergency;
            }

            public int getOpenPhone() {
                return openPhone;
            }

            public int getOpenVideo() {
                return openVideo;
            }

            public int getPhonePrice() {
                return phonePrice;
            }

            public int getQualification() {
                return qualification;
            }

            public int getRecommendDoctor() {
                return recommendDoctor;
            }

            public int getRecommendPatient() {
                return recommendPatient;
            }

            public String getReward() {
                return reward;
            }

            public double getScore() {
                return score;
            }

            public int getServiceNum() {
                return serviceNum;
            }

            public String getSmallDeptName() {
                return smallDeptName;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public String getSpecial() {
                return special;
            }

            public int getVideoPrice() {
                return videoPrice;
            }

            public String getWelcome() {
                return welcome;
            }

            /**
             * Returns the stored list rather than a copy.
             */
            public List<AssessTagsBean> getAssessTags() {
                return assessTags;
            }

            public void setAttentionNum(int attentionNum) {
                this.attentionNum = attentionNum;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setEmergencyPrice(int emergencyPrice) {
                this.emergencyPrice = emergencyPrice;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenEmergency(int openEmergency) {
                this.openEmergency = openEmergency;
            }

            public void setOpenPhone(int openPhone) {
                this.openPhone = openPhone;
            }

            public void setOpenVideo(int openVideo) {
                this.openVideo = openVideo;
            }

            public void setPhonePrice(int phonePrice) {
                this.phonePrice = phonePrice;
            }

            public void setQualification(int qualification) {
                this.qualification = qualification;
            }

            public void setRecommendDoctor(int recommendDoctor) {
                this.recommendDoctor = recommendDoctor;
            }

            public void setRecommendPatient(int recommendPatient) {
                this.recommendPatient = recommendPatient;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setServiceNum(int serviceNum) {
                this.serviceNum = serviceNum;
            }

            public void setSmallDeptName(String smallDeptName) {
                this.smallDeptName = smallDeptName;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public void setSpecial(String special) {
                this.special = special;
            }

            public void setVideoPrice(int videoPrice) {
                this.videoPrice = videoPrice;
            }

            public void setWelcome(String welcome) {
                this.welcome = welcome;
            }

            public void setAssessTags(List<AssessTagsBean> assessTags) {
                this.assessTags = assessTags;
            }

            /**
             * Must stay Serializable for a DoctorBean to serialize whenever assessTags holds
             * elements; like DoctorBean, it declares no serialVersionUID.
             */
            public static class AssessTagsBean implements Serializable {

                public int num;
                public String tag;

                public int getNum() {
                    return num;
                }

                public String getTag() {
                    return tag;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }
            }
        }

        /**
         * One review. Unlike DoctorBean it is not Serializable, so it cannot go through Java
         * serialization even though the profile beside it can.
         */
        public static class EvaluatesBean {

            public int archivesId;
            public String content;
            /**
             * A long, so time values beyond the int range fit; this code fixes no unit or epoch.
             */
            public long createTime;
            public String disease;
            public double score;
            public String userName;

            public int getArchivesId() {
                return archivesId;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDisease() {
                return disease;
            }

            public double getScore() {
                return score;
            }

            public String getUserName() {
                return userName;
            }

            public void setArchivesId(int archivesId) {
                this.archivesId = archivesId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDisease(String disease) {
                this.disease = disease;
            }

            /**
             * Takes an int that Java widens into the double field, so a fractional score cannot be
             * set through this method although getScore returns a double; setScore(4) leaves 4.0.
             */
            public void setScore(int score) {
                this.score = score;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
