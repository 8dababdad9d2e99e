/*
 * Keeps the logged-in patient as one Realm object, combining tokens and profile values like those
 * in the login replies with doctor review states. Its setters route through realmSet$ methods, so
 * on a managed object Realm's proxy writes each value to the database, while on a plain object the
 * value only lands in the field. There are no public getters, and only some fields have public
 * setters, so reading back and setting the rest go through the realm$ accessors.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.PatientSaveBaseInfoBeanRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The logged-in patient as saved at login: tokens, ids and profile. It has no primary key.
 */
public class PatientSaveBaseInfoBean extends RealmObject implements PatientSaveBaseInfoBeanRealmProxyInterface {

    /**
     * Without a primary key Realm cannot match a new object to a saved row, so insert-or-update is
     * not available and each save adds a row unless the old one is deleted first.
     */
    public String accessToken;
    public String tokenType;
    public String refreshToken;
    public long expiresIn;
    public String uid;
    /**
     * A String here, while LoginUseSmsResponseBean holds patientCode as a long, so a value from
     * that reply must be converted before it is stored.
     */
    public String patientCode;
    public String name;
    public String nickname;
    public int sex;
    public String imageUrl;
    public String mobile;
    /**
     * authStatus and certificateType are raw ints; nothing here defines their values.
     */
    public int authStatus;
    public int certificateType;
    public String hospitalName;
    public String deptCode;
    public String deptName;
    public String levelCode;
    public String levelName;
    /**
     * These three statuses share names with LoginResponseBean.DoctorInfoBean, so values from that
     * reply can be copied one to one.
     */
    public int titleAuthStatus;
    public int physicianAuthStatus;
    public int profileAuthStatus;

    /**
     * Realm builds managed objects through a subclass of this class, so this constructor must stay
     * public and take no arguments.
     */
    public PatientSaveBaseInfoBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object, Realm requires every setter call to run inside a write transaction, or
     * it throws.
     */
    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public void setTokenType(String tokenType) {
        realmSet$tokenType(tokenType);
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    /**
     * Stored as given; nothing here turns it into an expiry time.
     */
    public void setExpiresIn(long expiresIn) {
        realmSet$expiresIn(expiresIn);
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public void setPatientCode(String patientCode) {
        realmSet$patientCode(patientCode);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setAuthStatus(int authStatus) {
        realmSet$authStatus(authStatus);
    }

    public void setCertificateType(int certificateType) {
        realmSet$certificateType(certificateType);
    }

    /**
     * Each realm$ pair reads or writes one field directly; a managed proxy overrides them, so code
     * should go through them rather than the fields.
     */
    @Override
    public String realmGet$accessToken() {
        return this.accessToken;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String realmGet$tokenType() {
        return this.tokenType;
    }

    @Override
    public void realmSet$tokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String realmGet$refreshToken() {
        return this.refreshToken;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public long realmGet$expiresIn() {
        return this.expiresIn;
    }

    @Override
    public void realmSet$expiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$patientCode() {
        return this.patientCode;
    }

    @Override
    public void realmSet$patientCode(String patientCode) {
        this.patientCode = patientCode;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int realmGet$sex() {
        return this.sex;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$mobile() {
        return this.mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int realmGet$authStatus() {
        return this.authStatus;
    }

    @Override
    public void realmSet$authStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    @Override
    public int realmGet$certificateType() {
        return this.certificateType;
    }

    @Override
    public void realmSet$certificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * From here on no public setter wraps the accessors, so these fields are set by calling
     * realmSet$ directly.
     */
    @Override
    public String realmGet$hospitalName() {
        return this.hospitalName;
    }

    @Override
    public void realmSet$hospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    @Override
    public String realmGet$deptCode() {
        return this.deptCode;
    }

    @Override
    public void realmSet$deptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    @Override
    public String realmGet$deptName() {
        return this.deptName;
    }

    @Override
    public void realmSet$deptName(String deptName) {
        this.deptName = deptName;
    }

    @Override
    public String realmGet$levelCode() {
        return this.levelCode;
    }

    @Override
    public void realmSet$levelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    @Override
    public String realmGet$levelName() {
        return this.levelName;
    }

    @Override
    public void realmSet$levelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * titleAuthStatus, physicianAuthStatus and profileAuthStatus, like every field, have no public
     * getter, so reading them back goes through realmGet$.
     */
    @Override
    public int realmGet$titleAuthStatus() {
        return this.titleAuthStatus;
    }

    @Override
    public void realmSet$titleAuthStatus(int titleAuthStatus) {
        this.titleAuthStatus = titleAuthStatus;
    }

    @Override
    public int realmGet$physicianAuthStatus() {
        return this.physicianAuthStatus;
    }

    @Override
    public void realmSet$physicianAuthStatus(int physicianAuthStatus) {
        this.physicianAuthStatus = physicianAuthStatus;
    }

    @Override
    public int realmGet$profileAuthStatus() {
        return this.profileAuthStatus;
    }

    @Override
    public void realmSet$profileAuthStatus(int profileAuthStatus) {
        this.profileAuthStatus = profileAuthStatus;
    }
}
