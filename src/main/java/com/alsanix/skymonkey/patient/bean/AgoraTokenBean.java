/*
 * Groups the values for one connection session: a channel id and tokens, an ordering doctor, a
 * joining doctor and a patient, plus a chat-room id, an ordered duration, a waiting limit and a
 * pay flag. The three party objects are separate static nested types. OtherDoctor and Patient have
 * the same four fields yet are distinct classes, so one cannot be assigned where the other is
 * expected. Every method only reads or writes a single public field.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * @desc 会诊连线信息
 */
public class AgoraTokenBean {

    public String channelId;
    /**
     * Token strings are held as opaque text; nothing here checks them or pairs them with
     * channelId.
     */
    public String channelToken;
    /**
     * Null until set. Any of the three party references may be absent, so a caller reading, for
     * example, getOrderDoctor().getName() should check for null first.
     */
    public Expert orderDoctor;
    public OtherDoctor partInDoctor;
    public Patient patient;

    public String imRoomId;//会诊的聊天室ID
    public String recordToken;
    /**
     * Primitive int, so an unset duration reads as 0 and cannot be told apart from an explicit
     * zero. The unit is not fixed by this class.
     */
    public int orderDuration;//预定时长
    public String videoPatientUid;

    /**
     * Also a primitive that defaults to 0; nothing here compares it with orderDuration.
     */
    public int waitingTime;//候诊上限时长

    public String getChannelId() {
        return channelId;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public Expert getOrderDoctor() {
        return orderDoctor;
    }

    public OtherDoctor getPartInDoctor() {
        return partInDoctor;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getRecordToken() {
        return recordToken;
    }

    public String getVideoPatientUid() {
        return videoPatientUid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setOrderDoctor(Expert orderDoctor) {
        this.orderDoctor = orderDoctor;
    }

    public void setPartInDoctor(OtherDoctor partInDoctor) {
        this.partInDoctor = partInDoctor;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setRecordToken(String recordToken) {
        this.recordToken = recordToken;
    }

    public void setVideoPatientUid(String videoPatientUid) {
        this.videoPatientUid = videoPatientUid;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(int orderDuration) {
        this.orderDuration = orderDuration;
    }

    public String getImRoomId() {
        return imRoomId;
    }

    public void setImRoomId(String imRoomId) {
        this.imRoomId = imRoomId;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * Declared after the accessors but behaves like the other fields. As a primitive boolean it
     * reads false unless set to true, and its getter uses the JavaBeans is-prefix form.
     */
    public boolean prohibitPay;

    public boolean isProhibitPay() {
        return prohibitPay;
    }

    public void setProhibitPay(boolean prohibitPay) {
        this.prohibitPay = prohibitPay;
    }

    /**
     * Static nested, so it can be built without an instance of the outer bean. It adds dept,
     * hospital, level and price to the image, name, sex and uid set that the other two party types
     * also hold.
     */
    public static class Expert {

        public String dept;//科室
        public String hospital;//医院
        public String image;
        public String name;
        /**
         * Stored as an int code that defaults to 0; this class does not define what each value
         * means.
         */
        public int sex;
        public String level;
        public String uid;
        /**
         * Whole-number price in an int, so it has no fractional part, and it defaults to 0 if
         * absent.
         */
        public int price;

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    public static class OtherDoctor {

        public String image;
        public String name;
        public int sex;
        public String uid;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class Patient {

        public String image;
        public String name;
        public int sex;
        public String uid;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
