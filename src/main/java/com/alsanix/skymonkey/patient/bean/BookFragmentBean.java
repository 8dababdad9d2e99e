/*
 * Holds one person entry with a display name, nickname, uid and default flag, plus the list of
 * case records attached to it. The nested case class carries the details of each visit as plain
 * strings. All fields are public, so the getter and setter pairs are a second way in, not a guard,
 * and nothing validates or copies the values. toString builds one line for the whole entry by
 * nesting each case's own toString through the list's string form.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class BookFragmentBean {

    /**
     * Boolean field that defaults to false until set. Its getter is named isIsDefault because the
     * field name itself already starts with "is".
     */
    public boolean isDefault;
    public String  name;
    public String  nickName;
    /**
     * toString prints this value under the label patientCode, not uid, so log lines for this entry
     * carry that label.
     */
    public String uid;
    /**
     * Stored by reference, so setCaseList and direct assignment share the caller's list and later
     * changes to that list show up here. When the list is null, toString prints caseList=null.
     */
    public List<CaseListBean> caseList;


    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // A null string prints as 'null' inside the quotes, so a null name gives name='null'. The
        // printed text cannot tell a null apart from the literal word.
        return "BookFragmentBean{" +
                "patientCode='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isDefault=" + isDefault +
                ", caseList=" + caseList +
                '}';
    }

    /**
     * Static nested type, distinct from the top-level CaseListBean in the same package. Code that
     * imports both must qualify one of them.
     */
    public static class CaseListBean {
        public String caseCode;
        public String diagnose;
        public String symptom;
        /**
         * Held as one String, unlike the list-typed imageList fields of the other case types in
         * this package.
         */
        public String imageList;
        public String hospitalName;
        public String deptCode;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        public String visitTime;
        public String doctorUid;
        public String doctorName;

        public String getCaseCode() {
            return caseCode;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getDiagnose() {
            return diagnose;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorUid() {
            return doctorUid;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getImageList() {
            return imageList;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorUid(String doctorUid) {
            this.doctorUid = doctorUid;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setImageList(String imageList) {
            this.imageList = imageList;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        @Override
        public String toString() {
            return "CaseListBean{" +
                    "caseCode='" + caseCode + '\'' +
                    ", diagnose='" + diagnose + '\'' +
                    ", symptom='" + symptom + '\'' +
                    ", imageList='" + imageList + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", deptCode='" + deptCode + '\'' +
                    ", visitTime='" + visitTime + '\'' +
                    ", doctorUid='" + doctorUid + '\'' +
                    ", doctorName='" + doctorName + '\'' +
                    '}';
        }
    }
}
