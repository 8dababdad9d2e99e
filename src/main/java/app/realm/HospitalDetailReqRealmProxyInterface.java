/*
 * Getter and setter pairs for a hospital detail request record: a String key, which may be null,
 * and a RealmList of SinceBean entries.
 */
package app.realm;

import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;

import io.realm.RealmList;

/**
 * Accessor pairs of HospitalDetailReq: the String primary key hospitalCode and the since list.
 */
public interface HospitalDetailReqRealmProxyInterface {

    String realmGet$hospitalCode();

    void realmSet$hospitalCode(String hospitalCode);

    RealmList<SinceBean> realmGet$since();

    void realmSet$since(RealmList<SinceBean> since);
}
