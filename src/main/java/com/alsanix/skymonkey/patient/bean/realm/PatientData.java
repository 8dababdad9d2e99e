/*
 * A Realm model holding one patient account's profile, keyed by mobile number. It carries the same
 * profile fields as DataBean plus a balance and counters for bank cards, patients, and official
 * and unofficial cases. Every getter and setter goes through the realmGet$/realmSet$ pairs from
 * PatientDataRealmProxyInterface, so a Realm proxy can replace field access with database access.
 * The nested PatientDataType enum names each stored field as a string. Seven int codes, 1001 to
 * 1007, are declared alongside.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.PatientDataRealmProxyInterface;

import io.realm.RealmObject;

/**
 * Unlike DataBean and Modify, this class defines no toString, so logging an instance prints only
 * the class name and hash.
 */
public class PatientData extends RealmObject implements PatientDataRealmProxyInterface {

    /**
     * The codes run consecutively from 1001 to 1007, and this class only declares them, never
     * reading them itself.
     */
    public static final int SERVICE_PHONE = 1001;   //客服电话
    public static final int USER_LOGIN_PASSWORD = 1002; //账户是否设置登录密码
    public static final int SERVICE_DETAIL = 1003;   //服务详情
    public static final int MANOFPATIENT = 1004; //我的病人
    public static final int USER_HEAD_ICON = 1005;   //用户头像
    public static final int USER_REALNAME_STATUS = 1006; //用户实名认证状态
    public static final int USER_PAY_PASSWORD = 1007;   //用户是否设置支付密码

    /**
     * Mobile is the primary key, so one Realm can hold at most one PatientData per mobile number.
     * DataBean has no such key.
     */
    @PrimaryKey
    public String mobile;
    public String servicePhone;
    public String name;
    public int realnameType;
    public int realnameStatus;
    public String image;
    public String nickName;
    public String location;
    public boolean isSetPayPassword;
    public boolean isSetLoginPassword;
    /**
     * The balance is a double, so amounts are binary floating point. For example, 0.1 plus 0.2
     * gives 0.30000000000000004, not exactly 0.3.
     */
    public double balance;
    /**
     * The counters start at 0 and are set directly by their setters. Nothing here increments them
     * or rejects negative values.
     */
    public int bankCardNum;
    public int patientNum;
    public int officialCaseNum;
    public int unofficialCaseNum;

    /**
     * Realm needs this public no-argument constructor. If the instance is a proxy, it is bound to
     * its Realm before any accessor runs.
     */
    public PatientData() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps each stored field to its name as a string, spelled exactly like the field. For example,
     * ISSETPAYPASSWORD holds isSetPayPassword and UNOFFICIALCASENUM holds unofficialCaseNum, so
     * renaming a field means updating its string too.
     */
    public enum PatientDataType {
        MOBILE("mobile"),
        SERVICEPHONE("servicePhone"),
        NAME("name"),
        REALNAMETYPE("realnameType"),
        REALNAMESTATUS("realnameStatus"),
        IMAGE("image"),
        NICKNAME("nickName"),
        LOCATION("location"),
        ISSETPAYPASSWORD("isSetPayPassword"),
        ISSETLOGINPASSWORD("isSetLoginPassword"),
        BALANCE("balance"),
        BANKCARDNUM("bankCardNum"),
        PATIENTNUM("patientNum"),
        OFFICIALCASENUM("officialCaseNum"),
        UNOFFICIALCASENUM("unofficialCaseNum");
        /**
         * This name is public and mutable, and each enum constant is a single shared instance. A
         * call to setName or a direct write therefore changes the name every user of that constant
         * sees for the rest of the process.
         */
        public String name;

        PatientDataType(String name) {
            this.name = name;

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each getter and setter delegates to its realmGet$/realmSet$ pair rather than the field. A
     * proxy's override then decides whether the value comes from memory or from the database.
     */
    public double getBalance() {
        return realmGet$balance();
    }

    public void setBalance(double balance) {
        realmSet$balance(balance);
    }

    public int getBankCardNum() {
        return realmGet$bankCardNum();
    }

    public void setBankCardNum(int bankCardNum) {
        realmSet$bankCardNum(bankCardNum);
    }

    public int getPatientNum() {
        return realmGet$patientNum();
    }

    public void setPatientNum(int patientNum) {
        realmSet$patientNum(patientNum);
    }

    public int getOfficialCaseNum() {
        return realmGet$officialCaseNum();
    }

    public void setOfficialCaseNum(int officialCaseNum) {
        realmSet$officialCaseNum(officialCaseNum);
    }

    public int getUnofficialCaseNum() {
        return realmGet$unofficialCaseNum();
    }

    public void setUnofficialCaseNum(int unofficialCaseNum) {
        realmSet$unofficialCaseNum(unofficialCaseNum);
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
     * The boolean property names drop the field's is prefix, which is why the setters are named
     * setSetPayPassword and setSetLoginPassword.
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
     * These unmanaged accessors each read or write the public field of the same name. They are the
     * methods a Realm proxy overrides.
     */
    @Override
    public double realmGet$balance() {
        return this.balance;
    }

    @Override
    public void realmSet$balance(double balance) {
        this.balance = balance;
    }

    @Override
    public int realmGet$bankCardNum() {
        return this.bankCardNum;
    }

    @Override
    public void realmSet$bankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    @Override
    public int realmGet$patientNum() {
        return this.patientNum;
    }

    @Override
    public void realmSet$patientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    @Override
    public int realmGet$officialCaseNum() {
        return this.officialCaseNum;
    }

    @Override
    public void realmSet$officialCaseNum(int officialCaseNum) {
        this.officialCaseNum = officialCaseNum;
    }

    @Override
    public int realmGet$unofficialCaseNum() {
        return this.unofficialCaseNum;
    }

    @Override
    public void realmSet$unofficialCaseNum(int unofficialCaseNum) {
        this.unofficialCaseNum = unofficialCaseNum;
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
