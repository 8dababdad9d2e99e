package com.alsanix.skymonkey.patient.bean;

/**
 * Only the nested PatientListBean carries data; the outer class has no fields and just groups it.
 */
public class ManOfPatientBean {

    public static class PatientListBean {

        public String image;
        /**
         * Gson maps the key isDefault to this field; the getter is named isIsDefault.
         */
        public boolean isDefault;
        public String name;
        public String nickName;
        public String uid;

        public String getImage() {
            return image;
        }

        public boolean isIsDefault() {
            return isDefault;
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
    }
}
