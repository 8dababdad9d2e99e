/*
 * Keeps a hospital request as a Realm record keyed by hospitalCode, holding a list of since
 * entries. The public getters, setters and toString all go through the realmGet$ and realmSet$
 * accessors rather than the fields. On a managed object the generated Realm proxy overrides those
 * accessors to read and write the stored record. On an unmanaged object they fall back to the
 * plain fields.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import app.realm.HospitalDetailReqRealmProxyInterface;
import io.realm.RealmList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Request for one hospital's details, kept in Realm by hospitalCode so its since list carries
 * over to the next request.
 */
public class HospitalDetailReq extends RealmObject implements HospitalDetailReqRealmProxyInterface {

    /**
     * As the primary key, each hospitalCode identifies at most one stored record.
     */
    @PrimaryKey
    public String hospitalCode;
    public RealmList<SinceBean> since;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public HospitalDetailReq() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "HospitalDetailReq{" +
                "hospitalCode='" + realmGet$hospitalCode() + '\'' +
                ", since=" + realmGet$since() +
                '}';
    }

    public String getHospitalCode() {
        return realmGet$hospitalCode();
    }

    public void setHospitalCode(String hospitalCode) {
        realmSet$hospitalCode(hospitalCode);
    }

    public RealmList<SinceBean> getSince() {
        return realmGet$since();
    }

    public void setSince(RealmList<SinceBean> since) {
        realmSet$since(since);
    }

    @Override
    public String realmGet$hospitalCode() {
        return this.hospitalCode;
    }

    @Override
    public void realmSet$hospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    @Override
    public RealmList<SinceBean> realmGet$since() {
        return this.since;
    }

    @Override
    public void realmSet$since(RealmList<SinceBean> since) {
        this.since = since;
    }
}
