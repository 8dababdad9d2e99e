/*
 * Adds a show flag to PatientListBean. Both constructors pass the first six values to the parent
 * unchanged.
 */
package com.alsanix.skymonkey.patient.bean;

public class ChoosePatientListBean extends PatientListBean{
    public boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Leaves isShow at its default of false. Use the seven-argument form or setShow to start it as
     * true.
     */
    public ChoosePatientListBean(String uid, String name, String sex, String image, boolean isOver, int favoriteCount) {
        super(uid, name, sex, image, isOver, favoriteCount);
    }

    public ChoosePatientListBean(String uid, String name, String sex, String image, boolean isOver, int favoriteCount, boolean isShow) {
        super(uid, name, sex, image, isOver, favoriteCount);
        this.isShow = isShow;
    }
}
