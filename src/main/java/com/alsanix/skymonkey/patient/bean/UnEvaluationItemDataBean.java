/*
 * Stores one order in the not-yet-evaluated list as a Realm object keyed by orderNo, holding the
 * doctor's display fields and an int score. Each public getter and setter passes through a
 * realmGet$ or realmSet$ accessor instead of using the field directly. Those accessors are the
 * @Override methods declared by the implemented interface. In a Realm-managed proxy they are
 * overridden so reads and writes reach the database, while on an unmanaged instance they fall
 * through to the plain fields.
 */
package com.alsanix.skymonkey.patient.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.DoctorOrderRealmInterface;

import io.realm.RealmObject;

/**
 * 未评价列表
 */

public class UnEvaluationItemDataBean extends RealmObject implements DoctorOrderRealmInterface {
    public String doctorDeptName;
    public String doctorHospitalName;
    public String doctorImage;
    public String doctorName;
    public String doctorTitleName;

    /**
     * Realm keeps orderNo unique within the table. Storing a second object with the same orderNo
     * fails on a plain insert and replaces the stored row when it is inserted as an update.
     */
    @PrimaryKey
    public String orderNo;
    public String orderTypeDesc;
    /**
     * Defaults to 0 until set, so an order that has no score yet reads as 0.
     */
    public int score;

    /**
     * realm$injectObjectContext() is called only when this instance is also a RealmObjectProxy; a plain UnEvaluationItemDataBean skips
     * the call entirely.
     */
    public UnEvaluationItemDataBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field, so a managed proxy can supply the stored
     * value; the other getters below follow the same pattern.
     */
    public String getDoctorDeptName() {
        return realmGet$doctorDeptName();
    }

    public String getDoctorHospitalName() {
        return realmGet$doctorHospitalName();
    }

    public String getDoctorImage() {
        return realmGet$doctorImage();
    }

    public String getDoctorName() {
        return realmGet$doctorName();
    }

    public String getDoctorTitleName() {
        return realmGet$doctorTitleName();
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public String getOrderTypeDesc() {
        return realmGet$orderTypeDesc();
    }

    public int getScore() {
        return realmGet$score();
    }

    public void setDoctorDeptName(String doctorDeptName) {
        realmSet$doctorDeptName(doctorDeptName);
    }

    public void setDoctorHospitalName(String doctorHospitalName) {
        realmSet$doctorHospitalName(doctorHospitalName);
    }

    public void setDoctorImage(String doctorImage) {
        realmSet$doctorImage(doctorImage);
    }

    public void setDoctorName(String doctorName) {
        realmSet$doctorName(doctorName);
    }

    public void setDoctorTitleName(String doctorTitleName) {
        realmSet$doctorTitleName(doctorTitleName);
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        realmSet$orderTypeDesc(orderTypeDesc);
    }

    public void setScore(int score) {
        realmSet$score(score);
    }

    /**
     * On an unmanaged object these accessors simply read and write the fields, and every getter
     * and setter above depends on them.
     */
    @Override
    public String realmGet$doctorDeptName() {
        return doctorDeptName;
    }

    @Override
    public String realmGet$doctorHospitalName() {
        return doctorHospitalName;
    }

    @Override
    public String realmGet$doctorImage() {
        return doctorImage;
    }

    @Override
    public String realmGet$doctorName() {
        return doctorName;
    }

    @Override
    public String realmGet$doctorTitleName() {
        return doctorTitleName;
    }

    @Override
    public String realmGet$orderNo() {
        return orderNo;
    }

    @Override
    public String realmGet$orderTypeDesc() {
        return orderTypeDesc;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    /**
     * Values are stored exactly as given, null included, so a null passed to realmSet$orderNo
     * reaches the primary key field unchanged.
     */
    @Override
    public void realmSet$doctorDeptName(String doctorDeptName) {
this.doctorDeptName = doctorDeptName;
    }

    @Override
    public void realmSet$doctorHospitalName(String doctorHospitalName) {
this.doctorHospitalName = doctorHospitalName;
    }

    @Override
    public void realmSet$doctorImage(String doctorImage) {
this.doctorImage = doctorImage;
    }

    @Override
    public void realmSet$doctorName(String doctorName) {
this.doctorName = doctorName;
    }

    @Override
    public void realmSet$doctorTitleName(String doctorTitleName) {
this.doctorTitleName = doctorTitleName;
    }

    @Override
    public void realmSet$orderNo(String orderNo) {
this.orderNo = orderNo;
    }

    @Override
    public void realmSet$orderTypeDesc(String orderTypeDesc) {
this.orderTypeDesc = orderTypeDesc;
    }

    @Override
    public void realmSet$score(int score) {
this.score = score;
    }
}
