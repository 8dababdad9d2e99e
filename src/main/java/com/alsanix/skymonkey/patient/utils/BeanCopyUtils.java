/*
 * Every savePatientData overload loads the current record, or a new empty one, overwrites only the
 * fields its bean carries and leaves the rest as they were. It then upserts the record through
 * RealmHelper and returns the object it wrote. The WithTime variants then record the given type
 * and time as a LocalTimeBean.
 */
package com.alsanix.skymonkey.patient.utils;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.PersonAuthInfoResponseBean;
import com.alsanix.skymonkey.patient.bean.PersonalCenterDataBean;
import com.alsanix.skymonkey.patient.bean.PersonalDataResponseBean;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.bean.realm.DataBean;
import com.alsanix.skymonkey.patient.bean.realm.LocalTimeBean;
import com.alsanix.skymonkey.patient.bean.realm.PatientData;

import java.util.Collections;

import app.http.RealmHelper;

/**
 * The patient's own data kept in Realm (one PatientData): each server answer that carries part of
 * it is copied in, and the time of a part (PatientData.SERVICE_DETAIL ... USER_PAY_PASSWORD) is
 * kept as a LocalTimeBean of that type.
 */
public class BeanCopyUtils {

    /**
     * The cached data; an empty PatientData before anything was saved.
     */
    public static PatientData getPatientData() {
        // Looks up the first PatientData stored.
        PatientData data = (PatientData) new RealmHelper(MyApp.mContext).findFirst2(PatientData.class);
        // The new object is not saved here; it is stored only once a save method writes it.
        return data != null ? data : new PatientData();
    }

    public static PatientData savePatientData(DataBean source) {
        PatientData data = getPatientData();
        data.setMobile(source.getMobile());
        data.setServicePhone(source.getServicePhone());
        data.setName(source.getName());
        data.setRealnameType(source.getRealnameType());
        data.setRealnameStatus(source.getRealnameStatus());
        data.setImage(source.getImage());
        data.setNickName(source.getNickName());
        data.setLocation(source.getLocation());
        // Only this source and the wallet bean update the pay-password flag.
        data.setSetPayPassword(source.isSetPayPassword());
        data.setSetLoginPassword(source.isSetLoginPassword());
        return store(data);
    }

    /**
     * The wallet answer updates balance, bank card count and real-name state, and leaves name and
     * contact fields as they were.
     */
    public static PatientData savePatientData(Wallet9KHomeDataBean source) {
        PatientData data = getPatientData();
        data.setBalance(source.getBalance());
        data.setSetPayPassword(source.isIsSetPayPassword());
        data.setBankCardNum(source.getBankCardNum());
        data.setRealnameType(source.getRealnameType());
        data.setRealnameStatus(source.getRealnameStatus());
        return store(data);
    }

    /**
     * The widest update, including the patient and case counts.
     */
    public static PatientData savePatientData(PersonalCenterDataBean source) {
        PatientData data = getPatientData();
        data.setMobile(source.getMobile());
        data.setName(source.getName());
        data.setNickName(source.getNickName());
        data.setImage(source.getImage());
        data.setRealnameType(source.getRealnameType());
        data.setRealnameStatus(source.getRealnameStatus());
        data.setBalance(source.getBalance());
        data.setBankCardNum(source.getBankCardNum());
        data.setPatientNum(source.getPatientNum());
        data.setOfficialCaseNum(source.getOfficialCaseNum());
        data.setUnofficialCaseNum(source.getUnofficialCaseNum());
        return store(data);
    }

    public static PatientData savePatientData(PersonalDataResponseBean source) {
        PatientData data = getPatientData();
        data.setMobile(source.getMobile());
        data.setName(source.getName());
        data.setNickName(source.getNickName());
        data.setImage(source.getImage());
        data.setLocation(source.getLocation());
        data.setRealnameType(source.getRealnameType());
        data.setRealnameStatus(source.getRealnameStatus());
        return store(data);
    }

    public static PatientData savePatientData(PersonAuthInfoResponseBean source) {
        PatientData data = getPatientData();
        data.setName(source.getName());
        data.setRealnameType(source.getRealnameType());
        // The real-name status comes from the auth bean's getStatus().
        data.setRealnameStatus(source.getStatus());
        return store(data);
    }

    /**
     * The data is stored before the timestamp.
     */
    public static void savePatientDataWithTime(PersonalCenterDataBean source, int type, long time) {
        savePatientData(source);
        saveTimestamp(type, time);
    }

    public static void savePatientDataWithTime(PersonalDataResponseBean source, int type, long time) {
        savePatientData(source);
        saveTimestamp(type, time);
    }

    public static void savePatientDataWithTime(PersonAuthInfoResponseBean source, int type, long time) {
        savePatientData(source);
        saveTimestamp(type, time);
    }

    public static void savePatientDataWithTime(Wallet9KHomeDataBean source, int type, long time) {
        savePatientData(source);
        saveTimestamp(type, time);
    }

    /**
     * The time is the caller's value and is not read from the clock here; type says which part it
     * belongs to.
     */
    public static void saveTimestamp(int type, long time) {
        LocalTimeBean bean = new LocalTimeBean();
        bean.setType(type);
        bean.setTimestamp(time);
        new RealmHelper(MyApp.mContext).upsertObjectAsync(bean);
    }

    /**
     * Every overload ends here and gets back the same object it passed in.
     */
    private static PatientData store(PatientData data) {
        new RealmHelper(MyApp.mContext).upsertObjectAsync(data);
        return data;
    }
}
