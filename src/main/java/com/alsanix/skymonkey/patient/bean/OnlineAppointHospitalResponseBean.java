/*
 * Gson fills one list of hospitals, each with a name, an image and an appointment URL; the getters
 * only return them, and a missing data key leaves the list null.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /search/v1/hospital/appointment, parsed by Gson: field names are the JSON keys.
 */
public class OnlineAppointHospitalResponseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String appointmentUrl;
        public String hospitalImage;
        public String hospitalName;

        public String getAppointmentUrl() {
            return appointmentUrl;
        }

        public String getHospitalImage() {
            return hospitalImage;
        }

        public String getHospitalName() {
            return hospitalName;
        }
    }
}
