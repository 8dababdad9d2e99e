/*
 * A request body that holds a RealmList of SinceBean entries. It is a plain class, not a
 * RealmObject, so Realm never stores it directly, and since stays null until setSince is called.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;

import io.realm.RealmList;

public class BasicPatientDataReq {
    public RealmList<SinceBean> since;

    @Override
    public String toString() {
        return "BasicPatientDataReq{" +
                "since=" + since +
                '}';
    }

    public RealmList<SinceBean> getSince() {
        return since;
    }

    public void setSince(RealmList<SinceBean> since) {
        this.since = since;
    }
}
