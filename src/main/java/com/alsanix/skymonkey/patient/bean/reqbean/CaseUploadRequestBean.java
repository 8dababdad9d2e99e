/*
 * Gathers one medical case for upload: where and by whom it was treated, the diagnosis and
 * symptoms, image references and the patient it belongs to. Each field has its own setter, and no
 * value is checked or derived here, so what the caller sets is exactly what goes out.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import java.util.ArrayList;

/**
 * Request body posted to /mem/v2/case/upload.
 */
public class CaseUploadRequestBean {

    public int app;
    public String caseCode;
    public String departCode;
    public String departName;
    public String diagnose;
    public String doctorName;
    public String doctorUid;
    public String hospitalName;
    /**
     * Stored by reference, so changes the caller makes to the list after setImageList also change
     * this request.
     */
    public ArrayList<String> imageList;
    /**
     * A long primitive, so an unset patient code is 0 rather than absent.
     */
    public long patientCode;
    public String symptom;
    public String treatTime;

    public void setApp(int app) {
        this.app = app;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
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

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setTreatTime(String treatTime) {
        this.treatTime = treatTime;
    }
}
