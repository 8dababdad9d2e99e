/*
 * Wraps a response for one doctor's evaluation view: an errorCode and errorMsg, plus a data
 * object. The data object groups a DoctorMessageBean and a ServerMessageBean. The
 * DoctorMessageBean holds the doctor's name, level, hospital, department, image, score and counts,
 * and the ServerMessageBean holds a service time and a duration. Every getter returns its field
 * and every setter overwrites it with no validation. Nested objects stay null until set, so a
 * caller reading data.doctorMessage.name must check each level for null.
 */
package com.alsanix.skymonkey.patient.bean;

public class EvaluationInfoBean {

    /**
     * Null until assigned; nothing here creates it or ties its presence to errorCode.
     */
    public DataBean data;
    public int errorCode;
    public String errorMsg;

    public DataBean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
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

    /**
     * Groups the two message objects; either may be null independently, since both setters accept
     * any value.
     */
    public static class DataBean {

        public DoctorMessageBean doctorMessage;
        public ServerMessageBean serverMessage;

        public DoctorMessageBean getDoctorMessage() {
            return doctorMessage;
        }

        public ServerMessageBean getServerMessage() {
            return serverMessage;
        }

        public void setDoctorMessage(DoctorMessageBean doctorMessage) {
            this.doctorMessage = doctorMessage;
        }

        public void setServerMessage(ServerMessageBean serverMessage) {
            this.serverMessage = serverMessage;
        }

        public static class DoctorMessageBean {

            public String name;
            public String level;
            public String hospitalName;
            public String deptName;
            public String smallImage;
            /**
             * A double, unlike the int counts beside it, so fractional scores are kept.
             */
            public double score;
            public int attentionNum;
            public int serviceNum;

            public int getAttentionNum() {
                return attentionNum;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public double getScore() {
                return score;
            }

            public int getServiceNum() {
                return serviceNum;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public void setAttentionNum(int attentionNum) {
                this.attentionNum = attentionNum;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setServiceNum(int serviceNum) {
                this.serviceNum = serviceNum;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }
        }

        public static class ServerMessageBean {

            /**
             * A long while serverDuration is an int, so this value can exceed the int range; this
             * code fixes the units of neither.
             */
            public long serviceTime;
            public int serverDuration;

            public int getServerDuration() {
                return serverDuration;
            }

            public long getServiceTime() {
                return serviceTime;
            }

            public void setServerDuration(int serverDuration) {
                this.serverDuration = serverDuration;
            }

            public void setServiceTime(long serviceTime) {
                this.serviceTime = serviceTime;
            }
        }
    }
}
