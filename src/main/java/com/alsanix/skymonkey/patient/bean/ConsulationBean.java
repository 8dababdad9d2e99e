/*
 * Groups an order number, one patient's info and a list of case entries into one object, each
 * built in full through its constructor. The nested CaseListBean here holds an int caseId,
 * disease, medical history, suggestion, symptom and image list. It is a separate type from the
 * other CaseListBean classes in this package. PatientInfoBean keeps age as an int, unlike the
 * string age in the top-level CaseListBean.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class ConsulationBean {


    public List<CaseListBean> caseList;
    public String orderNo;
    public PatientInfoBean patientInfo;

    /**
     * The parameter order orderNo, patientInfo, caseList differs from the field declaration order
     * above. The list is kept by reference, not copied.
     */
    public ConsulationBean(String orderNo, PatientInfoBean patientInfo, List<CaseListBean> caseList) {
        this.orderNo = orderNo;
        this.patientInfo = patientInfo;
        this.caseList = caseList;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPatientInfo(PatientInfoBean patientInfo) {
        this.patientInfo = patientInfo;
    }

    /**
     * Outside this class it is referred to as ConsulationBean.CaseListBean. Importing it alongside
     * the top-level CaseListBean means one of the two names must be qualified.
     */
    public static class CaseListBean {
    
        public int caseId;
        public String disease;
        public String medicalHistory;
        public String suggest;
        public String symptom;
        public List<String> imageList;
    
        /**
         * Takes six values in the order caseId, disease, medicalHistory, suggest, symptom,
         * imageList. The four strings share a type, so swapping any of them still compiles without
         * a warning.
         */
        public CaseListBean(int caseId, String disease, String medicalHistory, String suggest, String symptom, List<String> imageList) {
            this.caseId = caseId;
            this.disease = disease;
            this.medicalHistory = medicalHistory;
            this.suggest = suggest;
            this.symptom = symptom;
            this.imageList = imageList;
        }
    
        public int getCaseId() {
            return caseId;
        }
    
        public String getDisease() {
            return disease;
        }
    
        public List<String> getImageList() {
            return imageList;
        }
    
        public String getMedicalHistory() {
            return medicalHistory;
        }
    
        public String getSuggest() {
            return suggest;
        }
    
        public String getSymptom() {
            return symptom;
        }
    
        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }
    
        public void setDisease(String disease) {
            this.disease = disease;
        }
    
        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    
        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }
    
        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    
        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }
    }

    public static class PatientInfoBean {
    
        public String image;
        /**
         * Primitive int, so an age of 0 and an unset age look the same.
         */
        public int age;
        public String name;
        public String sex;
        public String uid;
    
        /**
         * Takes values in the order image, age, name, sex, uid. name, sex and uid are all Strings
         * and can be swapped without a compile error.
         */
        public PatientInfoBean(String image, int age, String name, String sex, String uid) {
            this.image = image;
            this.age = age;
            this.name = name;
            this.sex = sex;
            this.uid = uid;
        }
    
        public int getAge() {
            return age;
        }
    
        public String getImage() {
            return image;
        }
    
        public String getName() {
            return name;
        }
    
        public String getSex() {
            return sex;
        }
    
        public String getUid() {
            return uid;
        }
    
        public void setAge(int age) {
            this.age = age;
        }
    
        public void setImage(String image) {
            this.image = image;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public void setSex(String sex) {
            this.sex = sex;
        }
    
        public void setUid(String uid) {
            this.uid = uid;
        }
    }

}
