/*
 * The outer class has no fields; its nested DataBean pairs a patient name with a mutable selected
 * flag that callers flip through setIsSelected.
 */
package com.alsanix.skymonkey.patient.bean;

public class MyDoctorPatientListResponse {

    public static class DataBean {

        public boolean isSelected;
        public String patientName;

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }
    }
}
