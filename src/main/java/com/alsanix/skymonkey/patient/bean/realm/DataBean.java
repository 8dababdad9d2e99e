/*
 * Holds a user profile as a Realm model with no primary key: contact numbers, name, real-name type
 * and status, image, nickname, location and two password flags. Every public getter and setter,
 * and toString, goes through the realmGet$/realmSet$ pairs declared by UserRealmInterface. On an
 * unmanaged instance those pairs just read or write the public fields. A Realm proxy subclass
 * overrides the same pairs to use the database, so one call works on both managed and unmanaged
 * copies.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import io.realm.internal.RealmObjectProxy;
import app.realm.UserRealmInterface;

import io.realm.RealmObject;

public class DataBean extends RealmObject implements UserRealmInterface {

    /**
     * The fields are public because they are Realm columns. Read and write them through the
     * getters and setters so that a proxy's overrides are used.
     */
    public String mobile;
    public String servicePhone;
    public String name;
    /**
     * On a fresh object the ints default to 0 and the two booleans to false, so an unset
     * realnameStatus cannot be told apart from a stored 0.
     */
    public int realnameType;
    public int realnameStatus;
    public String image;
    public String nickName;
    public String location;
    public boolean isSetPayPassword;
    public boolean isSetLoginPassword;

    /**
     * Realm creates instances through this public no-argument constructor. When the runtime object
     * is a proxy, realm$injectObjectContext binds it to its Realm here, before any getter or
     * setter can run.
     */
    public DataBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each value is read through realmGet$, so a managed proxy prints its database values. A null
     * string prints as the word null inside the quotes, for example mobile='null'.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "mobile='" + realmGet$mobile() + '\'' +
                ", servicePhone='" + realmGet$servicePhone() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", realnameType=" + realmGet$realnameType() +
                ", realnameStatus=" + realmGet$realnameStatus() +
                ", image='" + realmGet$image() + '\'' +
                ", nickName='" + realmGet$nickName() + '\'' +
                ", location='" + realmGet$location() + '\'' +
                ", isSetPayPassword=" + realmGet$isSetPayPassword() +
                ", isSetLoginPassword=" + realmGet$isSetLoginPassword() +
                '}';
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getServicePhone() {
        return realmGet$servicePhone();
    }

    public void setServicePhone(String servicePhone) {
        realmSet$servicePhone(servicePhone);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getRealnameType() {
        return realmGet$realnameType();
    }

    public void setRealnameType(int realnameType) {
        realmSet$realnameType(realnameType);
    }

    public int getRealnameStatus() {
        return realmGet$realnameStatus();
    }

    public void setRealnameStatus(int realnameStatus) {
        realmSet$realnameStatus(realnameStatus);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    /**
     * The getter and setter names come from the property setPayPassword rather than from the
     * field, so the matching setter is setSetPayPassword. The same holds for the login flag below.
     */
    public boolean isSetPayPassword() {
        return realmGet$isSetPayPassword();
    }

    public void setSetPayPassword(boolean setPayPassword) {
        realmSet$isSetPayPassword(setPayPassword);
    }

    public boolean isSetLoginPassword() {
        return realmGet$isSetLoginPassword();
    }

    public void setSetLoginPassword(boolean setLoginPassword) {
        realmSet$isSetLoginPassword(setLoginPassword);
    }

    /**
     * This is the unmanaged form of the accessor, a plain field read. Every getter above funnels
     * through it, and a proxy replaces it with a database read.
     */
    @Override
    public String realmGet$mobile() {
        return this.mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$servicePhone() {
        return this.servicePhone;
    }

    @Override
    public void realmSet$servicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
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
    public int realmGet$realnameType() {
        return this.realnameType;
    }

    @Override
    public void realmSet$realnameType(int realnameType) {
        this.realnameType = realnameType;
    }

    @Override
    public int realmGet$realnameStatus() {
        return this.realnameStatus;
    }

    @Override
    public void realmSet$realnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }


    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$nickName() {
        return this.nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public boolean realmGet$isSetPayPassword() {
        return this.isSetPayPassword;
    }

    @Override
    public void realmSet$isSetPayPassword(boolean isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    @Override
    public boolean realmGet$isSetLoginPassword() {
        return this.isSetLoginPassword;
    }

    @Override
    public void realmSet$isSetLoginPassword(boolean isSetLoginPassword) {
        this.isSetLoginPassword = isSetLoginPassword;
    }
}
