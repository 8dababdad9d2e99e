/*
 * Carries a uid, an int role and a center coordinate list for a location update request, built
 * either empty or through the three-argument constructor.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class UpdateLocationGeoRequestBean {
    public int uid;
    public int role;
    /**
     * Stored by reference, and neither its length nor the order of its values is checked here.
     */
    public List<Double> center;

    public UpdateLocationGeoRequestBean() {
    }

    public List<Double> getCenter() {
        return center;
    }

    public int getRole() {
        return role;
    }

    public int getUid() {
        return uid;
    }

    public void setCenter(List<Double> center) {
        this.center = center;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints uid under the label patientCode; for example, uid 7, role 1 and a center list
        // printing as [1.5, 2.5] give UpdateLocationGeoRequestBean{patientCode=7, role=1,
        // center=[1.5, 2.5]}.
        return "UpdateLocationGeoRequestBean{" +
                "patientCode=" + uid +
                ", role=" + role +
                ", center=" + center +
                '}';
    }

    public UpdateLocationGeoRequestBean(int uid, int role, List<Double> center) {
        this.uid = uid;
        this.role = role;
        this.center = center;
    }
}
