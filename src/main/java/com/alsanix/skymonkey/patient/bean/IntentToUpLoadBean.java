/*
 * Carries one medical-record entry with its patient: the patient's code and name, the record's
 * case code, symptom, diagnosis, public flag, uploader name, an online service doctor, an offline
 * doctor and a list of image strings. Its record fields match those of MedicalBookBean.DataBean,
 * except that it has no update time, uploader uid or suggestion list and it adds the patient's
 * code and name. Every field is public, so the accessors and direct field access read and write
 * the same state.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization fails if a non-null field holds an object that is not Serializable; ArrayList
 * and ServiceDoctorBean both implement it.
 */
public class IntentToUpLoadBean implements Serializable{
    /**
     * 就诊人code
     */
    public long patientCode;
    /**
     * 患者姓名
     */
    public String patientName;
    /**
     * 病历编号
     */
    public String caseCode;
    /**
     * 症状描述
     */
    public String symptom;
    /**
     * 术后诊断
     */
    public String diagnose;
    /**
     * 是否是公开对其他人可见
     */
    public boolean isPublic;
    /**
     * 上传人名称
     */
    public String uploaderName;
    /**
     * 智能客服在线医生
     */
    public MedicalBookBean.DataBean.ServiceDoctorBean serviceDoctor;
    /**
     * 本地名称,所要设置的医生
     */
    public OfflineDoctorBean offlineDoctor;
    /**
     * 图片列表
     */
    public ArrayList<String> imageList;

    public String getCaseCode() {
        return caseCode;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public OfflineDoctorBean getOfflineDoctor() {
        return offlineDoctor;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public MedicalBookBean.DataBean.ServiceDoctorBean getServiceDoctor() {
        return serviceDoctor;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /**
     * Named like the field, so JavaBeans introspection sees the property as "public"; setPublic
     * below writes the same field.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
        this.offlineDoctor = offlineDoctor;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setServiceDoctor(MedicalBookBean.DataBean.ServiceDoctorBean serviceDoctor) {
        this.serviceDoctor = serviceDoctor;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    @Override
    public String toString() {
        // patientCode is a long but is printed inside quotes like the strings; null fields print
        // as "null".
        return "IntentToUpLoadBean{" +
                "patientCode='" + patientCode + '\'' +
                ", patientName='" + patientName + '\'' +
                ", caseCode='" + caseCode + '\'' +
                ", symptom='" + symptom + '\'' +
                ", diagnose='" + diagnose + '\'' +
                ", isPublic=" + isPublic +
                ", uploaderName='" + uploaderName + '\'' +
                ", serviceDoctor=" + serviceDoctor +
                ", offlineDoctor=" + offlineDoctor +
                ", imageList=" + imageList +
                '}';
    }
}
