/*
 * Holds only the nested DataBean, which describes one patient book record: case code, diagnosis,
 * symptom, images, an offline and a service doctor, suggestions, uploader, update time and a
 * selected flag. The outer class has no fields. Several fields have setters but no getters, so
 * outside code reads them only through the public fields.
 */
package com.alsanix.skymonkey.patient.bean;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseSuggesionMessageReq;
import java.util.ArrayList;
import java.util.List;

/**
 * Posted on EventBus; received by NewAddPatientBookActivity.
 */
public class WhichPatientBookBean {

    /**
     * Every field is public and mutable. Setters store references as given and copy neither lists
     * nor nested beans.
     */
    public static class DataBean {

        public String caseCode;
        public String diagnose;
        /**
         * Declared as ArrayList rather than List. The same list object is kept, so later edits
         * made by the caller show up here.
         */
        public ArrayList<String> imageList;
        /**
         * Has setIsPublic but no getter, so read the public field directly.
         */
        public boolean isPublic;
        public OfflineDoctorBean offlineDoctor;
        /**
         * Selection flag, false by default, with no link to any other field.
         */
        public boolean selected;
        /**
         * Has a setter only, like suggestList and uploaderName, and is null until set.
         */
        public MedicalBookBean.DataBean.ServiceDoctorBean serviceDoctor;
        public List<EaseSuggesionMessageReq> suggestList;
        public String symptom;
        /**
         * A long value, 0 until it is set or parsed; nothing here converts it to a date.
         */
        public long updateTime;
        public String uploaderName;
        /**
         * uploaderUid has both a getter and a setter, while uploaderName has only a setter.
         */
        public String uploaderUid;

        public String getCaseCode() {
            return caseCode;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public String getDiagnose() {
            return diagnose;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public ArrayList<String> getImageList() {
            return imageList;
        }

        public void setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        public void setIsPublic(boolean isPublic) {
            this.isPublic = isPublic;
        }

        public OfflineDoctorBean getOfflineDoctor() {
            return offlineDoctor;
        }

        public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
            this.offlineDoctor = offlineDoctor;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setServiceDoctor(MedicalBookBean.DataBean.ServiceDoctorBean serviceDoctor) {
            this.serviceDoctor = serviceDoctor;
        }

        public void setSuggestList(List<EaseSuggesionMessageReq> suggestList) {
            this.suggestList = suggestList;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUploaderName(String uploaderName) {
            this.uploaderName = uploaderName;
        }

        public String getUploaderUid() {
            return uploaderUid;
        }

        public void setUploaderUid(String uploaderUid) {
            this.uploaderUid = uploaderUid;
        }
    }
}
