/*
 * Maps the appointment detail reply onto fields and nested classes named after its keys, so
 * renaming a field changes what is parsed. getCache parses the stored reply back through GsonUtil.
 * getUnpayParams copies expert and patient data into a VideoPayNeedDataBean for the pay flow.
 * Times and durations are kept exactly as received; nothing here converts them.
 */
package com.alsanix.skymonkey.patient.bean;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

/**
 * Detail of a video consultation order. The screens that fetch it keep the raw reply under
 * CACHE_KEY in the temp preferences, and getCache() reads the last one back.
 */
public class AppointmentDetailBean {

    /**
     * Writers and getCache must use this exact key; data stored under any other key is never read
     * back.
     */
    public static final String CACHE_KEY = "video_appointment_temp_patient_name_str";

    public int bizType;
    /**
     * Like every field here, a key missing from the reply leaves the default: 0, false or null.
     */
    public long callExpireTime;
    /**
     * The key isComment is mapped directly to this field, and the getter isComment() returns it.
     */
    public boolean isComment;
    public Comment comment;
    public long createTime;
    public Expert expert;
    public String imRoomId;
    public LastValidPay lastValidPay;
    /**
     * Null, not an empty list, when the reply has no messages key.
     */
    public List<EaseMessageForAppointmentDetail> messages;
    public int orderDuration;
    public Patient patient;
    public long payExpireTime;
    public int payWaitTime;
    /**
     * Null when the reply has no queue, so read getQueue() before position.
     */
    public Queue queue;
    public int serviceDuration;
    public String status;
    public long systemTime;
    public long updatedTime;

    public int getBizType() {
        return bizType;
    }

    /**
     * The detail last stored by a detail screen, or null when none was stored or it does not
     * parse.
     */
    public static AppointmentDetailBean getCache() {
        // Each call parses a new object, so changes to the returned object are not written back to
        // the preferences.
        String json = SharePreferencesFactory.getTempVarPrefs().get(CACHE_KEY, "");
        return GsonUtil.fromJson2(json, AppointmentDetailBean.class);
    }

    /**
     * Payment parameters for paying this order from the detail screen, built from the expert and
     * patient of the detail. Null when the detail has no expert.
     */
    public VideoPayNeedDataBean getUnpayParams(String orderNo) {
        // A detail without an expert cannot be paid from here, so callers must handle the null.
        if (expert == null) {
            return null;
        }
        VideoPayNeedDataBean params = new VideoPayNeedDataBean();
        params.setOrderNO(orderNo);
        params.setName(expert.name);
        params.setTitleName(expert.titleName);
        params.setImage(expert.image);
        params.setHospitalName(expert.hospitalName);
        params.setHospitalLevel(expert.hospitalLevelName);
        params.setDeptName(expert.deptName);
        params.setDoctorUid(expert.uid);
        // A missing patient leaves patientCode at VideoPayNeedDataBean's own default. The expert
        // fields above are copied even when some of them are null.
        if (patient != null) {
            params.setPatientCode(patient.patientCode);
        }
        // setVolunteer is true only for bizType 4. Every other value, including 0 from a missing
        // key, gives false.
        params.setVolunteer(bizType == 4);
        params.setWhereFrom(VideoPayNeedDataBean.APPOINTDETAIL);
        return params;
    }

    public long getCallExpireTime() {
        return callExpireTime;
    }

    public Comment getComment() {
        return comment;
    }

    public boolean isComment() {
        return isComment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Expert getExpert() {
        return expert;
    }

    public String getImRoomId() {
        return imRoomId;
    }

    public LastValidPay getLastValidPay() {
        return lastValidPay;
    }

    public List<EaseMessageForAppointmentDetail> getMessages() {
        return messages;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public Patient getPatient() {
        return patient;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public int getPayWaitTime() {
        return payWaitTime;
    }

    public Queue getQueue() {
        return queue;
    }

    public int getServiceDuration() {
        return serviceDuration;
    }

    public String getStatus() {
        return status;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * score is a String exactly as received, not a number.
     */
    public static class Comment {

        public String content;
        public String score;

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }
    }

    /**
     * Its fields feed getUnpayParams, with uid becoming the doctor uid for payment.
     */
    public static class Expert {

        public String deptName;
        public String hospitalLevelName;
        public String hospitalName;
        public String image;
        public String name;
        public int status;
        public String titleName;
        public String uid;

        public String getDeptName() {
            return deptName;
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

        public int getStatus() {
            return status;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class LastValidPay {

        public String status;

        public String getStatus() {
            return status;
        }
    }

    /**
     * patientCode is a long and reads 0 when the key is absent.
     */
    public static class Patient {

        public String name;
        public long patientCode;
        public String symptom;
        public String uid;

        public String getName() {
            return name;
        }

        public long getPatientCode() {
            return patientCode;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * Only position is mapped; any other keys in the queue object are ignored when parsing.
     */
    public static class Queue {

        public int position;

        public int getPosition() {
            return position;
        }
    }
}
